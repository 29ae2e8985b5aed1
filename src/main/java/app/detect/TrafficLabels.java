/*
 * Holds two constant tables: traffic-sign phrases and a map from lowercase detector labels to
 * uppercase display names.
 */
package app.detect;

import java.util.List;

import collections.MapBuilders;
import core.OcrResult;
import kotlin.collections.CollectionsKt;

/** Detector label -> display name, plus words that read as traffic signs. */
public abstract class TrafficLabels {

    /**
     * Several entries contain spaces, so they only match text whose spaces were kept.
     */
    public static final List<String> signWords = CollectionsKt.listOf(new String[]{
            "STOP", "YIELD", "DO NOT ENTER", "WRONG WAY", "ONE WAY", "NO TURN ON RED",
            "SCHOOL", "DETOUR", "ROAD WORK", "EXIT", "NO PARKING", "SLOW", "MERGE",
            "RAILROAD", "CROSSING"});

    /**
     * Keys are lowercase and values uppercase; a label not listed here has no entry.
     */
    public static final java.util.Map<String, String> vehicleLabels = MapBuilders.mapOf(
            new OcrResult("car", "CAR"),
            new OcrResult("truck", "TRUCK"),
            new OcrResult("bus", "BUS"),
            new OcrResult("motorcycle", "MOTORCYCLE"),
            new OcrResult("bicycle", "BIKE"),
            new OcrResult("person", "PEDESTRIAN"),
            new OcrResult("traffic light", "TRAFFIC LIGHT"),
            new OcrResult("stop sign", "STOP SIGN"),
            new OcrResult("dog", "DOG"));
}
