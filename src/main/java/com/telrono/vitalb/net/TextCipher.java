/*
 * Reversible scrambling of text under a key: Encode gives Base64, and Decode with the same key
 * restores the text, because XOR with the same bytes undoes itself.
 */
package com.telrono.vitalb.net;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class TextCipher
{
	// XORs the text with the MD5 digest of the key, repeated; Base64 carries the bytes
	public static String transform(String text, CipherMode mode, String key) throws UnsupportedEncodingException, NoSuchAlgorithmException
	{
		byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
		byte[] data = mode == CipherMode.Encode ? text.getBytes("UTF-8") : Base64.decode(text, Base64.NO_WRAP);
		for (int i = 0; i < data.length; i++)
		{
			// MD5 yields 16 bytes, so data byte 16 reuses digest byte 0.
			data[i] ^= digest[i % digest.length];
		}
		return mode == CipherMode.Encode ? Base64.encodeToString(data, Base64.NO_WRAP) : new String(data, "UTF-8");
	}
}
