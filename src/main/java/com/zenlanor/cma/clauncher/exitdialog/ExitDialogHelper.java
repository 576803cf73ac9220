/*
 * Builds and shows a square exit dialog sized from the screen width, with two buttons: one
 * dismisses the dialog and hands control to the caller's quit callback, and the other dismisses it
 * and opens a market search for themes.
 */
package com.zenlanor.cma.clauncher.exitdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.theme.v54ffab567b796df17b9526c5.R;

/**
 * 退出对话框Helper
 */
public final class ExitDialogHelper {

	public static void showExitDialog(Context context,
			OnQuitListener onQuitListener) {
		AlertDialog dialog = new AlertDialog.Builder(context)
				.create();
		View view = View.inflate(context, R.layout.exit_dialog, null);
		int screenWidth = ScreenUtil.getScreenWidth(context);

		ImageView ivBackground = view
				.findViewById(R.id.iv_background);
		TextView btQuit = view.findViewById(R.id.bt_quit);
		TextView btGetMoreTheme = view
				.findViewById(R.id.bt_get_more_theme);
		// The cast happens before halving, so a 1080-pixel-wide screen gives 1047.6, then 1047,
		// then 523 by integer division.
		ivBackground.getLayoutParams().height = (int) (0.97F * screenWidth) / 2;

		btQuit.setOnClickListener(new QuitClickListener(dialog,
				context, onQuitListener));
		btGetMoreTheme.setOnClickListener(new MoreThemeClickListener(
				dialog, context));

		// The window is adjusted only after show(), and the inflated view is set after that,
		// replacing the dialog's default content.
		dialog.show();
		Window window = dialog.getWindow();

		WindowManager.LayoutParams layoutParams = window
				.getAttributes();
		layoutParams.gravity = Gravity.CENTER;
		// The window is square at 97% of the screen width; 1080 pixels gives 1047 by 1047.
		layoutParams.width = (int) (0.97F * screenWidth);
		layoutParams.height = (int) (0.97F * screenWidth);
		window.setAttributes(layoutParams);

		dialog.setContentView(view);
		context.getPackageName();
	}

	public interface OnQuitListener {
		void onQuit();
	}

	/**
	 * Dismisses before calling back, so the listener must be non-null.
	 */
	static class QuitClickListener implements View.OnClickListener {
		final AlertDialog dialog;
		final OnQuitListener listener;
		QuitClickListener(AlertDialog dialog, Context context, OnQuitListener listener) {
			this.dialog = dialog;
			this.listener = listener;
		}
		public void onClick(View view) {
			dialog.dismiss();
			listener.onQuit();
		}
	}

	static class MoreThemeClickListener implements View.OnClickListener {
		final AlertDialog dialog;
		final Context context;
		MoreThemeClickListener(AlertDialog dialog, Context context) {
			this.dialog = dialog;
			this.context = context;
		}
		public void onClick(View view) {
			dialog.dismiss();
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=theme")));
		}
	}

	static class ScreenUtil {
		static int getScreenWidth(Context context) {
			// This is the current pixel width, so it changes with orientation.
			return context.getResources().getDisplayMetrics().widthPixels;
		}
	}
}
