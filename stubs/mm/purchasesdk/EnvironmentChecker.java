package mm.purchasesdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;

/**
 * Stand-in for the outside billing SDK's environment check (not the real SDK): billing needs a
 * context whose app asks for the internet permission in its manifest.
 */
public class EnvironmentChecker {

	public static int check(Context context) {
		if (context == null) {
			return PurchaseCode.ENV_ERR;
		}
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(
					context.getPackageName(), PackageManager.GET_PERMISSIONS);
			if (info.requestedPermissions != null
					&& Arrays.asList(info.requestedPermissions).contains(Manifest.permission.INTERNET)) {
				return PurchaseCode.OK;
			}
		} catch (PackageManager.NameNotFoundException e) {
			// 找不到应用信息，按环境不符处理
		}
		return PurchaseCode.ENV_ERR;
	}
}
