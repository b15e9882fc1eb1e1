// Stand-in for the engine's runtime type Data: strings and bytes in and out of a ByteBuffer.
package com.mominis.runtime;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Strings are written as DataOutput.writeUTF does: an unsigned 16-bit byte count, then the
 * characters in modified UTF-8.
 */
public class Data {
	/** Reads a string at the buffer's position and moves past it. */
	public static String readUTF(ByteBuffer buffer) {
		int length = buffer.getShort() & 0xFFFF;
		byte[] bytes = new byte[2 + length];
		bytes[0] = (byte) (length >> 8);
		bytes[1] = (byte) length;
		buffer.get(bytes, 2, length);
		try {
			return new DataInputStream(new ByteArrayInputStream(bytes)).readUTF();
		} catch (IOException e) {
			throw new IllegalArgumentException("malformed string in buffer", e);
		}
	}

	/** Writes the string at the buffer's position; one over 65535 encoded bytes is refused. */
	public static void writeUTF(ByteBuffer buffer, String s) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream(2 + s.length());
		try {
			new DataOutputStream(bytes).writeUTF(s);
		} catch (IOException e) {
			throw new IllegalArgumentException("string too long to write", e);
		}
		buffer.put(bytes.toByteArray());
	}

	/** The bytes from the buffer's start up to its position; the buffer itself is not moved. */
	public static byte[] toByteArray(ByteBuffer buffer) {
		ByteBuffer written = buffer.duplicate();
		((Buffer) written).flip();
		byte[] result = new byte[written.remaining()];
		written.get(result);
		return result;
	}
}
