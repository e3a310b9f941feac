/*
 * Streams a URL's body into a file, overwriting it, and returns the number of bytes written.
 * Progress goes in 10-percent steps to an optional listener. Any failure, including a 404
 * response, is rethrown to the caller unchecked. The finally block disconnects and closes both
 * streams.
 */
package com.telrono.vitalb.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class FileDownloader
{
	public static long download(String urlString, File file, ProgressListener listener)
	{
		long total = 0;
		HttpURLConnection connection = null;
		InputStream is = null;
		FileOutputStream fos = null;
		try
		{
			URL url = new URL(urlString);
			connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(20000);
			connection.setRequestProperty("User-Agent", "PacificHttpClient");
			// Header content length; the progress percentage is computed against it.
			int fileSize = connection.getContentLength();
			if (connection.getResponseCode() == 404)
			{
				throw new Exception("fail!");
			}
			is = connection.getInputStream();
			fos = new FileOutputStream(file, false);
			byte buffer[] = new byte[1024];
			int length = -1;
			int currentProgress = 0;
			while ((length = is.read(buffer)) != -1)
			{
				fos.write(buffer, 0, length);
				total += length;
				// The first chunk always reports 10. After that, a report needs the percentage to
				// be at least 10 above the last report: at 25 percent with 10 reported, 25 - 10 >=
				// 10, so 20 is reported.
				if (currentProgress == 0 || (int) (total * 100 / fileSize) - 10 >= currentProgress)//param. download progress change larger than 10 percent, a callback will be triggered
				{
					currentProgress += 10;
					if (listener != null)
					{
						listener.onProgress(currentProgress);
					}
				}
			}
		}
		catch (Exception e)
		{
			throw sneakyThrow(e);
		}
		finally
		{
			try
			{
				if (connection != null)
				{
					connection.disconnect();
				}
				if (fos != null)
				{
					fos.close();
				}
				if (is != null)
				{
					is.close();
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		return total;
	}

	// passes checked exceptions on to the caller without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast is erased, so the original checked exception propagates unchanged; the return
		// type lets callers write throw.
		throw (T) thrown;
	}
}
