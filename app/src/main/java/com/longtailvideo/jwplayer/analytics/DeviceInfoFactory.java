package com.longtailvideo.jwplayer.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.CaptioningManager;

import com.longtailvideo.jwplayer.VersionInfo2;
import com.longtailvideo.jwplayer.utils.DeviceUtils;

/**
 * Factory to create a new {@link DeviceInfo}.
 */
public final class DeviceInfoFactory {
	/**
	 * Create a new {@link DeviceInfo} object from the given context.
	 *
	 * @param context The context from which to extract the needed information.
	 * @return A new {@link DeviceInfo} object
	 */
	public static DeviceInfo createDeviceInfo(final Context context) {
		final PackageManager packageManager = context.getPackageManager();
		// If the package lookup fails, the name falls back to "Unknown" instead of aborting
		// creation.
		ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
		}
		catch (final PackageManager.NameNotFoundException nameNotFoundException) {
			nameNotFoundException.printStackTrace();
		}

		final String applicationName =
				(applicationInfo != null) ? packageManager.getApplicationLabel(applicationInfo).toString() : "Unknown";
		final String applicationPackageId = context.getPackageName();

		final String applicationVersionInfo = "4.10.2" + '+' + VersionInfo2.version;
		final String modelName = Build.MODEL;
		final String codecList = getCodecNames();
		final int deviceId = getDeviceId(modelName);
		final CaptioningManager captioningManager = (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
		return new DeviceInfo(applicationName,
				applicationPackageId,
				applicationVersionInfo,
				modelName,
				captioningManager.isEnabled(),
				((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isTouchExplorationEnabled(),
				codecList,
				deviceId);
	}

	/**
	 * Get the device type code derived from the model name.
	 *
	 * @param modelName the device model name
	 * @return 6, 1 or 8 depending on the model name
	 */
	private static int getDeviceId(final String modelName) {
		new DeviceUtils();
		// This check runs first, so any model starting with "AFT" gets 6 whatever else it matches.
		if (modelName.startsWith("AFT")) {
			return 6;
		}
		final boolean regularDevice;
		// Models starting with "KF" get 8 only when they end in "WI" or "WA". For example,
		// "KFXYWI" gives 8 and "KFXY" gives 1.
		if (modelName.startsWith("KF")) {
			regularDevice = !modelName.endsWith("WI") && !modelName.endsWith("WA");
		} else {
			// Any other model gets 8 only when it is exactly "Kindle Fire". "ABC-123" gives 1.
			regularDevice = !modelName.equals("Kindle Fire") && !modelName.equals("KFOT") && !modelName.equals("KFTT");
		}
		return regularDevice ? 1 : 8;
	}

	private static String getCodecNames() {
		// ALL_CODECS lists every codec on the device, not only those suited to regular playback.
		return joinCodecNames(new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos());
	}

	/**
	 * Joins codec names with commas and no trailing comma. For example, [a, b] gives "a,b", and an
	 * empty array gives "".
	 */
	private static String joinCodecNames(MediaCodecInfo[] codecInfos) {
		String result = "";
		for (int i = 0; i < codecInfos.length; i++) {
			MediaCodecInfo codecInfo = codecInfos[i];
			if (i != codecInfos.length - 1) {
				result += codecInfo.getName() + ",";
			} else {
				result += codecInfo.getName();
			}
		}
		return result;
	}
}
