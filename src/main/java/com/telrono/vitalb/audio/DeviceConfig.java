package com.telrono.vitalb.audio;

import android.os.Build;

public final class DeviceConfig
{
	public static int loudThreshold = 30000;//param. start to voice recording
	public static int quietThreshold = 10000;//param. stop voice recording

	public static void applyDeviceProfile()
	{
		String model = Build.MODEL;
		if (model != null && model.contains("3") && (model.contains("") || model.contains("")))
		{
			loudThreshold = 3000;//param. start to voice recording
			quietThreshold = 1000;//param. stop voice recording
		}
	}
}
