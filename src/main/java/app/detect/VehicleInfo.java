/*
 * Holds one vehicle's details as an immutable value. There are three ways to build one: the full
 * constructor, a masked constructor that swaps chosen arguments for defaults, and copy$default.
 * copy$default replaces only the plate, photos and check flag, and it marks the copy as edited
 * unless told otherwise. Getters give ResultScreen its own names, and getYears formats the year
 * range. equals and hashCode both cover all eighteen fields.
 */
package app.detect;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import hash.HashUtil;
import text.CameraStateUtil;

/** Details of one vehicle: plate, make and model, years, photos and edit state. */
public final class VehicleInfo {
    /**
     * The full constructor rejects null for every field on this line except plate.
     */
    public final String label, plate, name, make, model, color, confidence, note, platePhoto, carPhoto;
    /**
     * The full constructor does not check state, but copy$default requires it to be non-null.
     */
    public final String state;
    /** Body style; "" until known. */
    public final String body;
    /**
     * The masked constructor sets company and bizSearch to "". copy$default keeps them and
     * requires them to be non-null.
     */
    public final String company;
    public final String bizSearch;
    /**
     * copy$default never keeps this value; it always takes the caller's argument.
     */
    public final boolean checkPhoto;
    /**
     * A value of 0 or less means the year is unknown to getYears. The masked constructor writes 0
     * for a masked year.
     */
    public final int yearFrom, yearTo;
    /** True once any field was edited; copies made by [copy$default] set it unless asked to keep the old value. */
    public final boolean edited;

    public VehicleInfo(String label, String state, @Nullable String plate, String name, String make,
                       String model, int yearFrom, int yearTo, String color, String confidence,
                       String note, String body, String company,
                       String bizSearch, String platePhoto, String carPhoto,
                       boolean checkPhoto, boolean edited) {
        // Each check throws before any field is assigned, so no partly built object is ever seen.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(make, "make");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(confidence, "confidence");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(platePhoto, "platePhoto");
        Intrinsics.checkNotNullParameter(carPhoto, "carPhoto");
        this.label = label;
        this.state = state;
        this.plate = plate;
        this.name = name;
        this.make = make;
        this.model = model;
        this.yearFrom = yearFrom;
        this.yearTo = yearTo;
        this.color = color;
        this.confidence = confidence;
        this.note = note;
        this.body = body;
        this.company = company;
        this.bizSearch = bizSearch;
        this.platePhoto = platePhoto;
        this.carPhoto = carPhoto;
        this.checkPhoto = checkPhoto;
        this.edited = edited;
    }

    /** Each bit set in [mask] replaces the matching argument with its default; company and bizSearch start empty. */
    public VehicleInfo(String label, String state, String plate, String name, String make, String model, int yearFrom, int yearTo, String color, String confidence, String note, String body, String platePhoto, String carPhoto, boolean checkPhoto, int mask) {
        // Bit values: 4 plate (null), 8 name, 16 make, 32 model, 64 yearFrom (0), 128 yearTo (0),
        // 256 color, 512 confidence, 1024 note, 2048 body, 32768 platePhoto, 65536 carPhoto,
        // 131072 checkPhoto (false). Every other default is "". label and state have no bit, and
        // edited always starts false. For example, mask = 196 (4 + 64 + 128) gives a null plate and
        // years 0 and 0.
        this(label, state, (mask & 4) != 0 ? null : plate, (mask & 8) != 0 ? "" : name, (mask & 16) != 0 ? "" : make, (mask & 32) != 0 ? "" : model, (mask & 64) != 0 ? 0 : yearFrom, (mask & 128) != 0 ? 0 : yearTo, (mask & 256) != 0 ? "" : color, (mask & 512) != 0 ? "" : confidence, (mask & 1024) != 0 ? "" : note, (mask & 2048) != 0 ? "" : body, "", "", (mask & 32768) != 0 ? "" : platePhoto, (mask & 65536) != 0 ? "" : carPhoto, (mask & 131072) != 0 ? false : checkPhoto, false);
    }

    /**
     * Copies every field except plate, platePhoto, carPhoto and checkPhoto. Set bit 4, 32768 or
     * 65536 to keep the old plate, platePhoto or carPhoto. checkPhoto always comes from the
     * argument. For example, mask = 262148 (4 + 262144) keeps plate and edited and takes both new
     * photos.
     */
    public static VehicleInfo copy$default(VehicleInfo vehicleInfo, String plate, String platePhoto, String carPhoto, boolean checkPhoto, int mask) {
        String label2 = vehicleInfo.label;
        String state2 = vehicleInfo.state;
        String plate2 = (mask & 4) != 0 ? vehicleInfo.plate : plate;
        String name2 = vehicleInfo.name;
        String make2 = vehicleInfo.make;
        String model2 = vehicleInfo.model;
        int yearFrom2 = vehicleInfo.yearFrom;
        int yearTo2 = vehicleInfo.yearTo;
        String color2 = vehicleInfo.color;
        String confidence2 = vehicleInfo.confidence;
        String note2 = vehicleInfo.note;
        String body2 = vehicleInfo.body;
        String company2 = vehicleInfo.company;
        String bizSearch2 = vehicleInfo.bizSearch;
        String platePhoto2 = (32768 & mask) != 0 ? vehicleInfo.platePhoto : platePhoto;
        String carPhoto2 = (65536 & mask) != 0 ? vehicleInfo.carPhoto : carPhoto;
        // Unless bit 262144 is set, the copy is marked edited, even if every new value equals the
        // old one.
        boolean edited2 = (mask & 262144) != 0 ? vehicleInfo.edited : true;
        // These checks are stricter than the full constructor's: state, company and bizSearch must
        // also be non-null. Copying a vehicle built with a null state therefore fails here.
        Intrinsics.checkNotNullParameter(label2, "label");
        Intrinsics.checkNotNullParameter(state2, "state");
        Intrinsics.checkNotNullParameter(name2, "name");
        Intrinsics.checkNotNullParameter(make2, "make");
        Intrinsics.checkNotNullParameter(model2, "model");
        Intrinsics.checkNotNullParameter(color2, "color");
        Intrinsics.checkNotNullParameter(confidence2, "confidence");
        Intrinsics.checkNotNullParameter(note2, "note");
        Intrinsics.checkNotNullParameter(body2, "body");
        Intrinsics.checkNotNullParameter(company2, "company");
        Intrinsics.checkNotNullParameter(bizSearch2, "bizSearch");
        Intrinsics.checkNotNullParameter(platePhoto2, "platePhoto");
        Intrinsics.checkNotNullParameter(carPhoto2, "carPhoto");
        // plate is passed unchecked and may stay null, as in the full constructor.
        return new VehicleInfo(label2, state2, plate2, name2, make2, model2, yearFrom2, yearTo2, color2, confidence2, note2, body2, company2, bizSearch2, platePhoto2, carPhoto2, checkPhoto, edited2);
    }

    // The names ResultScreen reads: details is the name line, statusNote the note, phase the
    // state, colour the color, years the year range ("2015–2018", "" when unknown), trim the body
    // style, needsCheck the check-photo flag and correctedByUser the edited flag.
    public String getDetails() {
        return name;
    }

    public String getStatusNote() {
        return note;
    }

    public String getPhase() {
        return state;
    }

    public String getColour() {
        return color;
    }

    public String getYears() {
        // For example, yearFrom 0 gives "". yearFrom 2015 with yearTo 0 or 2015 gives "2015".
        if (yearFrom <= 0) return "";
        // Years are not reordered, so 2015 to 2018 gives "2015–2018" with an en dash, while 2018
        // to 2015 gives "2018–2015".
        return yearTo <= 0 || yearTo == yearFrom ? String.valueOf(yearFrom) : yearFrom + "\u2013" + yearTo;
    }

    public String getTrim() {
        return body;
    }

    public boolean getNeedsCheck() {
        return checkPhoto;
    }

    public boolean getCorrectedByUser() {
        return edited;
    }

    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VehicleInfo)) {
            return false;
        }
        VehicleInfo vehicleInfo = (VehicleInfo) other;
        // The nullable fields plate, state, company and bizSearch are compared with areEqual. The
        // remaining strings are compared the same way.
        return Intrinsics.areEqual(this.label, vehicleInfo.label) && Intrinsics.areEqual(this.state, vehicleInfo.state) && Intrinsics.areEqual(this.plate, vehicleInfo.plate) && Intrinsics.areEqual(this.name, vehicleInfo.name) && Intrinsics.areEqual(this.make, vehicleInfo.make) && Intrinsics.areEqual(this.model, vehicleInfo.model) && this.yearFrom == vehicleInfo.yearFrom && this.yearTo == vehicleInfo.yearTo && Intrinsics.areEqual(this.color, vehicleInfo.color) && Intrinsics.areEqual(this.confidence, vehicleInfo.confidence) && Intrinsics.areEqual(this.note, vehicleInfo.note) && Intrinsics.areEqual(this.body, vehicleInfo.body) && Intrinsics.areEqual(this.company, vehicleInfo.company) && Intrinsics.areEqual(this.bizSearch, vehicleInfo.bizSearch) && Intrinsics.areEqual(this.platePhoto, vehicleInfo.platePhoto) && Intrinsics.areEqual(this.carPhoto, vehicleInfo.carPhoto) && this.checkPhoto == vehicleInfo.checkPhoto && this.edited == vehicleInfo.edited;
    }

    public int hashCode() {
        // Fields are mixed in constructor order, with edited added last.
        int hash = HashUtil.mixString(this.label.hashCode() * 31, 31, this.state);
        // A null plate contributes 0 before name is mixed in.
        int hash2 = HashUtil.mixString(HashUtil.mixString(HashUtil.mixString((hash + (this.plate == null ? 0 : this.plate.hashCode())) * 31, 31, this.name), 31, this.make), 31, this.model);
        int hash3 = HashUtil.mixInt(this.yearFrom, hash2, 31);
        // 961 = 31 * 31: the biz slot after company always hashes as null.
        return Boolean.hashCode(this.edited) + HashUtil.mixBoolean(HashUtil.mixString(HashUtil.mixString(HashUtil.mixString(HashUtil.mixString(HashUtil.mixString(HashUtil.mixString(HashUtil.mixString(HashUtil.mixString(HashUtil.mixInt(this.yearTo, hash3, 31), 31, this.color), 31, this.confidence), 31, this.note), 31, this.body), 961, this.company), 31, this.bizSearch), 31, this.platePhoto), 31, this.carPhoto), 31, this.checkPhoto);
    }

    @NotNull
    public String toString() {
        // The text follows constructor order, with a biz entry between company and bizSearch.
        StringBuilder sb = CameraStateUtil.startBuilder("VehicleInfo(label=", label, ", state=", state, ", plate=");
        sb.append(plate);
        sb.append(", name=");
        sb.append(name);
        sb.append(", make=");
        sb.append(make);
        sb.append(", model=");
        sb.append(model);
        sb.append(", yearFrom=");
        sb.append(yearFrom);
        sb.append(", yearTo=");
        sb.append(yearTo);
        sb.append(", color=");
        sb.append(color);
        sb.append(", confidence=");
        sb.append(confidence);
        sb.append(", note=");
        sb.append(note);
        sb.append(", body=");
        sb.append(body);
        sb.append(", company=");
        sb.append(company);
        sb.append(", biz=");
        // No field backs biz, so every string shows "biz=null".
        sb.append((Object) null);
        sb.append(", bizSearch=");
        sb.append(bizSearch);
        sb.append(", platePhoto=");
        sb.append(platePhoto);
        sb.append(", carPhoto=");
        sb.append(carPhoto);
        sb.append(", checkPhoto=");
        sb.append(checkPhoto);
        sb.append(", edited=");
        sb.append(edited);
        sb.append(")");
        return sb.toString();
    }
}
