/*
 * Builds a tiny ONNX model in memory from hand-written protobuf bytes, so step decoding can be
 * checked without a model file. The model only reshapes the image tensor, which turns chosen
 * pixels into the class scores for each step.
 */
package app.detect;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class PlateRecognizerTest {
    /** A protobuf field: varint when value is a Long, bytes (length-delimited) otherwise. */
    private static byte[] field(int number, Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] payload = value instanceof String ? ((String) value).getBytes() : value instanceof byte[] ? (byte[]) value : null;
        // The tag is the field number shifted left by 3, with wire type 0 for varints or 2 for
        // length-delimited bytes; for example, field 11 with bytes gives 90.
        varint(out, (number << 3) | (payload == null ? 0 : 2));
        if (payload == null) {
            varint(out, (Long) value);
        } else {
            varint(out, payload.length);
            out.write(payload, 0, payload.length);
        }
        return out.toByteArray();
    }

    private static void varint(ByteArrayOutputStream out, long v) {
        // Writes seven bits at a time, lowest first, with 0x80 set on every byte but the last; 300
        // becomes 0xAC then 0x02.
        for (; (v & ~0x7fL) != 0; v >>>= 7) out.write((int) (v & 0x7f) | 0x80);
        out.write((int) v);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    /** Float tensor value info: TypeProto.tensor_type{elem_type=FLOAT, shape if dims are given}. */
    private static byte[] floatInput(String name, long... dims) {
        byte[] type = field(1, 1L);
        byte[] shape = new byte[0];
        // Each dimension is one nested shape entry. With no dims, as for y, the type carries no
        // shape.
        for (long d : dims) shape = concat(shape, field(1, field(1, d)));
        if (dims.length > 0) type = concat(type, field(2, shape));
        return concat(field(1, name), field(2, field(1, type)));
    }

    /** ONNX model: y = Reshape(x, [1, -1, 32]) for x of 1×3×64×128, so each 32 pixels of a plane are one step's scores. */
    private static byte[] reshapeModel() {
        // Three little-endian 8-byte integers: 1, -1 and 32. Since x holds 1×3×64×128 = 24576
        // values, the -1 resolves to 768 steps of 32 scores.
        byte[] shape = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN).putLong(1).putLong(-1).putLong(32).array();
        byte[] initializer = concat(field(1, 3L), field(2, 7L), field(8, "s"), field(9, shape));
        byte[] node = concat(field(1, "x"), field(1, "s"), field(2, "y"), field(4, "Reshape"));
        byte[] graph = concat(field(1, node), field(2, "g"), field(5, initializer),
                field(11, floatInput("x", 1, 3, 64, 128)), field(12, floatInput("y")));
        return concat(field(1, 7L), field(7, graph), field(8, concat(field(1, ""), field(2, 13L))));
    }

    @Test
    public void decodesStepScoresGreedily() throws Exception {
        int[] pixels = new int[128 * 64];
        // Red pixels pick each step's class (32 pixels a step): P L L blank A A T E, so repeats merge.
        int[] winners = {26, 22, 22, 0, 11, 11, 30, 15};
        for (int step = 0; step < winners.length; step++) {
            // Step s's scores are pixels s*32 to s*32+31, so step 7's winner 15 sits at pixel 239,
            // in the second row of the 128-wide image. Every other pixel stays 0.
            if (winners[step] != 0) pixels[step * 32 + winners[step]] = 0xffff0000;
        }
        byte[] model = reshapeModel();
        // The same model bytes are passed for both constructor arguments.
        PlateRead read = new PlateRecognizer(model, model).recognize(new PixelGrid(pixels, 128, 64));
        assertEquals("PLATE", read.text);
        // Eight steps become five characters once repeats merge and the blank is dropped, with one
        // confidence per character.
        assertEquals(5, read.confidences.length);
    }
}
