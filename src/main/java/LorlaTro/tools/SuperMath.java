package LorlaTro.tools;

/**
 * Arithmetic on precise values (2880 = 1).
 */
public class SuperMath {
	public static int abs(long value) {
		return (int) Math.abs(value);
	}

	/** Length of the vector (x, y), in the same units. */
	public static long vectorLength(long x, long y) {
		return Math.round(Math.sqrt((double) x * x + (double) y * y));
	}

	/**
	 * X part of a vector of the given length in the given direction (precise degrees, 0 along
	 * the x axis).
	 */
	public static double getVectorX(long direction, long length) {
		return length * Math.cos(Math.toRadians(direction / 2880.0));
	}

	/**
	 * Y part of a vector of the given length in the given direction, counted upwards.
	 */
	public static double getVectorY(long direction, long length) {
		return length * Math.sin(Math.toRadians(direction / 2880.0));
	}
}
