/*
 * Builds a name by picking one adjective and one noun uniformly from fixed lists with a shared
 * Random, then appends a number from 10 to 99, so the suffix always has two digits.
 */
package com.zalnerio.uav.util;

import java.util.Random;

/**
 * A random nickname for the name screen: an adjective, a flying thing and two digits, for example
 * "勇敢的雄鹰27".
 */
public class RandomNickname {
    private static final String[] ADJECTIVES = {"勇敢的", "安静的", "快乐的", "机智的", "沉稳的", "自由的", "闪亮的", "认真的"};
    private static final String[] NOUNS = {"雄鹰", "飞鸟", "云朵", "飞手", "旋翼", "海燕", "信鸽", "白鹭"};
    private static final Random RANDOM = new Random();

    public static String getName() {
        return ADJECTIVES[RANDOM.nextInt(ADJECTIVES.length)]
                + NOUNS[RANDOM.nextInt(NOUNS.length)]
                + (10 + RANDOM.nextInt(90));
    }
}
