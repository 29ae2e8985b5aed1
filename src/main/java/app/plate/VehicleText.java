package app.plate;

/** Vehicle descriptions. */
public final class VehicleText {
    private static final String[] NAMES = {"black", "grey", "white", "red", "orange", "yellow", "green", "blue", "purple"};

    /**
     * The main colour of a vehicle crop (ARGB pixels): dark, light and unsaturated pixels name
     * black, grey and white; otherwise the hue that most saturated pixels share. "" for no pixels.
     */
    public static String mainColour(int[] pixels) {
        int[] votes = new int[NAMES.length];
        float[] hsv = new float[3];
        for (int c : pixels) {
            android.graphics.Color.RGBToHSV((c >> 16) & 0xff, (c >> 8) & 0xff, c & 0xff, hsv);
            int name;
            if (hsv[2] < 0.22f) name = 0;
            else if (hsv[1] < 0.2f) name = hsv[2] > 0.75f ? 2 : 1;
            else if (hsv[0] < 15 || hsv[0] >= 330) name = 3;
            else if (hsv[0] < 40) name = 4;
            else if (hsv[0] < 70) name = 5;
            else if (hsv[0] < 165) name = 6;
            else if (hsv[0] < 260) name = 7;
            else name = 8;
            votes[name]++;
        }
        int best = -1;
        for (int i = 0; i < votes.length; i++) {
            if (votes[i] > 0 && (best < 0 || votes[i] > votes[best])) best = i;
        }
        return best < 0 ? "" : NAMES[best];
    }

    /** "Toyota Corolla 2015–2018 LE", with "(uncertain)" on a low-confidence match; parts that are empty are left out. */
    public static String makeModel(String make, String model, String years, String trim, boolean low) {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{make, model, years, trim}) {
            if (part != null && part.trim().length() > 0) {
                if (sb.length() > 0) sb.append(' ');
                sb.append(part.trim());
            }
        }
        if (low && sb.length() > 0) sb.append(" (uncertain)");
        return sb.toString();
    }

    /** The note line for a vehicle: colour, make, model, years and body, e.g. "white Toyota Corolla 2015–2018 sedan". */
    public static String noteLine(String color, String make, String model, int yearFrom, int yearTo, String body, boolean low) {
        String years = yearFrom <= 0 ? "" : yearTo <= 0 || yearTo == yearFrom ? String.valueOf(yearFrom) : yearFrom + "–" + yearTo;
        String text = makeModel(make, model, years, body, low);
        if (color != null && color.length() > 0) text = text.length() == 0 ? color : color + " " + text;
        return text;
    }
}
