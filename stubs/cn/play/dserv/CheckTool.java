// Stand-in for the exit dialog SDK: asks in a plain dialog.
package cn.play.dserv;

import android.app.Activity;
import android.app.AlertDialog;

public class CheckTool {
	public static void exit(Activity activity, ExitCallBack callBack) {
		new AlertDialog.Builder(activity).setMessage("退出游戏？")
				.setPositiveButton("退出", (dialog, which) -> callBack.exit())
				.setNegativeButton("取消", (dialog, which) -> callBack.cancel()).show();
	}
}
