/*
 * Checks that PlateVoting combines reads character by character, leaves out a blurred read, fits
 * the result to a letter/digit pattern and reports when too few reads agree.
 */
package app.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlateVotingTest {
    private static PlateRead read(String text, double sharpness) {
        // Every character gets confidence 0.9, so only text and sharpness vary between reads.
        float[] conf = new float[text.length()];
        java.util.Arrays.fill(conf, 0.9f);
        return new PlateRead(text, conf, sharpness);
    }

    @Test
    public void votesPerCharacterAndFitsThePlateTemplate() {
        PlateVoting voting = new PlateVoting(0);
        voting.add(read("ABC123", 200));
        voting.add(read("A8C123", 200));
        voting.add(read("ABC123", 200));
        voting.add(read("XYZ999", 10));
        PlateResult result = voting.consensus();
        // At position 1, B beats 8 by two votes to one.
        assertEquals("ABC123", result.text);
        assertEquals("LLLDDD", result.pattern);
        assertEquals("the blurred read is ignored", 3, result.frames);
        assertTrue(voting.hasConsensus());
    }

    @Test
    public void tooFewMatchingReadsAreUncertain() {
        // With minVotes 1, the two reads differ at positions 2 and 5, each a one-to-one tie.
        PlateVoting voting = new PlateVoting(1);
        voting.add(read("ABC123", 200));
        voting.add(read("ABD124", 200));
        assertFalse(voting.hasConsensus());
        assertTrue(voting.consensus().isUncertain());
    }
}
