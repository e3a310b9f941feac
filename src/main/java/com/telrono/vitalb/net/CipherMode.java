/*
 * Selects the direction of a text transform: Decode or Encode.
 */
package com.telrono.vitalb.net;

public enum CipherMode
{
	/**
	 * 解密模式
	 */
	Decode,
	/**
	 * 加密模式
	 */
	Encode
}
