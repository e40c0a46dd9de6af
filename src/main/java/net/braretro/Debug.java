/*
 * Static helpers that print to standard output when the enabled flag is set, and sleep while only
 * printing any interrupt.
 */
package net.braretro;

/**
 * 调试工具类
 *
 */
public final class Debug {

	// 是否可以调试
	public static boolean enabled = true;

	public static void log(String str) {
		if (!enabled) {
			return;
		}
		System.out.println(str);
	}

	public static void sleep(int millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
