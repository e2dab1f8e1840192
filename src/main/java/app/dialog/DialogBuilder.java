/*
 * Builds a support AlertDialog around a custom view. Callers set params.customView before calling
 * create, and each call to create returns a new dialog.
 */
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.alert.DialogParams;

public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();
    
    public DialogBuilder(Context context) {
        this.context = context;
    }
    
    public final AlertDialog create() {
        return new AlertDialog.Builder(this.context).setView(this.params.customView).create();
    }
}
