/*
 * Shows a dialog built from the custom_dialog layout and reports which of its two text buttons was
 * tapped. The caller passes an OnDialogClickListener to the constructor. After onCreate wires both
 * buttons to this object, a tap calls the listener with 0 for cancel or 1 for ok, and the dialog
 * then dismisses itself. The five radio buttons are looked up but never read here.
 */
package entertainment.videostatus;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.TextView;

public class CustomDialogClass extends AlertDialog implements android.view.View.OnClickListener {

    AppCompatRadioButton rb_noblur,rb_innerblur,rb_normal,rb_outer,rb_solid;
    public Activity c;
    public Dialog d;
    public TextView txt_cancel,txt_ok;

    /**
     * Called from onClick with no null check, so it must be non-null when either button is tapped.
     */
    private final CustomDialogClass.OnDialogClickListener listener;

    public CustomDialogClass(Activity activity, CustomDialogClass.OnDialogClickListener listener) {
        super(activity);
        this.c = activity;
        this.listener=listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog);
        txt_cancel= findViewById(R.id.txt_cancel);
        txt_ok= findViewById(R.id.txt_ok);
        rb_noblur= findViewById(R.id.rb_noblur);
        rb_innerblur= findViewById(R.id.rb_innerblur);
        rb_normal= findViewById(R.id.rb_normal);
        rb_outer= findViewById(R.id.rb_outer);
        rb_solid= findViewById(R.id.rb_solid);


        txt_cancel.setOnClickListener(this);
        txt_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // dismiss() below runs after the switch for any clicked view, so every tap closes the
        // dialog.
        switch (v.getId()) {
            case R.id.txt_cancel :
                listener.onDialogImageRunClick(0); break;
            case R.id.txt_ok :
                listener.onDialogImageRunClick(1); break;
        }
        dismiss();
    }

    public interface OnDialogClickListener {
        /**
         * The value is 0 when cancel was tapped and 1 when ok was tapped.
         */
        public void onDialogImageRunClick(int which);
    }
}
