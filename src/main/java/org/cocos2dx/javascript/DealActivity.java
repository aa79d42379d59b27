/*
 * Gates entry to AppActivity behind a one-time privacy agreement. On creation it reads an integer
 * flag from the private "local_file" preferences. When the flag is 0 it shows a non-cancelable
 * HTML dialog: agreeing stores 1, starts AppActivity and finishes, while declining only finishes.
 * A nonzero flag skips the dialog and forwards at once. The dialog listener reaches the activity
 * through mInstace.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.github.jjobes.htmldialog.HtmlDialog;
import com.github.jjobes.htmldialog.HtmlDialogListener;
import com.invoker.zsddbj.vivo.R;

public class DealActivity extends Activity {

    SharedPreferences mLocal_file;
    /**
     * Set in onCreate and cleared in onDestroy, so it holds the live instance only between those
     * calls.
     */
    public static DealActivity mInstace = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstace = this;
        mLocal_file = getSharedPreferences("local_file", Context.MODE_PRIVATE);
        // A missing key defaults to 0, so a first launch always shows the dialog.
        if( mInstace.mLocal_file.getInt("is_agree" , 0)  == 0 ){
            Log.d("soida", "还未同意过协议 显示协议");
            // The negative button is the "agree" action, the positive one declines and exits
            new HtmlDialog.Builder(this.getFragmentManager())
                    .setHtmlResId(R.raw.privacy_policy_invoker)
                    .setTitle("游戏隐私协议确认")
                    .setShowNegativeButton(true)
                    .setShowPositiveButton(true)
                    .setCancelable(false)
                    .setPositiveButtonText("拒绝（将退出游戏）")
                    .setNegativeButtonText("确认同意协议")
                    .setListener(new HtmlDialogListener() {
                        @Override
                        public void onNegativeButtonPressed() {
                            Log.d("soida", "pos");
                            // commit() writes synchronously, so the flag is stored before
                            // AppActivity starts.
                            mInstace.mLocal_file.edit().putInt("is_agree" , 1).commit();
                            mInstace.startActivity(new Intent(DealActivity.this, AppActivity.class));
                            toNextActivity();
                        }

                        @Override
                        public void onPositiveButtonPressed() {
                            Log.d("soida", "Neg");
                            // Declining saves nothing, so the dialog appears again on the next
                            // launch.
                            mInstace.finish();
                        }
                    })
                    .build()
                    .show();
        }else {
            Log.d("soida", "已经同意过协议 直接进入");
            mInstace.startActivity(new Intent(this, AppActivity.class));
            toNextActivity();
        }
    }
    /**
     * Finishing after the start call removes this screen from the back stack.
     */
    private  void  toNextActivity(){
        Log.d("soida", "DealActivity close self . next");
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mInstace = null;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back and Home here instead of passing them to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
