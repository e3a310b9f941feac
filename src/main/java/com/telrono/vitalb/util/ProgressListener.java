/*
 * Receives download progress as a percentage in steps of ten.
 */
package com.telrono.vitalb.util;

public interface ProgressListener
{
	void onProgress(int level);
}
