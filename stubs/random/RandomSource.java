// Stand-in for kotlin.random.Random.Default under the name random.RandomSource; getRandom() is the real default Random
// seen as a java.util.Random.
package random;

import java.util.Random;

public class RandomSource {
    public static final RandomSource defaultRandom = new RandomSource();

    public Random getRandom() {
        return kotlin.random.PlatformRandomKt.asJavaRandom(kotlin.random.Random.Default);
    }
}
