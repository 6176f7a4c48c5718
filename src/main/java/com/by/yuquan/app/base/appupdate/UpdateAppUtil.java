/*
 * Checks for an app update. updateApp fetches the newest version from MySelfService and compares
 * its dotted name with the installed version name via compare. It reports the outcome to an
 * optional handler and may show a CommomDialog whose confirm button opens the download URL in a
 * viewer.
 */
package com.by.yuquan.app.base.appupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Asks the server for the newest version and compares it with the installed one.
 */
public class UpdateAppUtil {
    private final Context context;

    private UpdateAppUtil(Context context) {
        this.context = context;
    }

    public static UpdateAppUtil getInstance(Context context) {
        // Returns a new object on each call; nothing is kept between calls.
        return new UpdateAppUtil(context);
    }

    /**
     * Sends what 0 (a newer version exists) or 201 (none) to the handler, if one is given; with
     * showDialog and a newer version, offers its download address in a dialog.
     */
    public void updateApp(boolean showDialog, Handler handler) {
        MySelfService.getInstance(context).getNewVersion(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap answer) {
                HashMap data = (HashMap) answer.get("data");
                // The server's version is the first argument, so a positive result means the
                // server's version is higher.
                boolean newer = compare(String.valueOf(data.get("version")), AppUtils.getVerName(context)) > 0;
                if (handler != null) {
                    handler.sendEmptyMessage(newer ? 0 : 201);
                }
                if (showDialog && newer) {
                    // Posted to the main looper, so the dialog is built on the UI thread whatever
                    // thread the callback arrives on.
                    new Handler(Looper.getMainLooper()).post(() -> showDialog(data));
                }
            }

            @Override
            public void fail(HashMap answer) {
            }
        });
    }

    private void showDialog(HashMap data) {
        String url = String.valueOf(data.get("url"));
        new CommomDialog(context, R.style.dialog, String.valueOf(data.get("content")), (dialog, confirm) -> {
            if (confirm) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK is needed because the stored context may not be an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }).setTitle("发现新版本 " + data.get("version")).show();
    }

    /** Compares dotted version names part by part as numbers. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        // The shorter name is padded with zeros: 1.2 against 1.2.0 gives 0, and 1.10 against 1.9
        // gives a positive result because 10 > 9.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            // Non-digits are stripped first, so 3-beta reads as 3; a part with no digits at all
            // counts as 0.
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
