/*
 * Takes one text entry for the editor. onCreate finds the field and wires OK to onClick. onClick
 * either sends the text back through setResult and finishes, or, when the field is empty, opens a
 * small dialog and leaves this screen in place.
 */
package fotos.stranger.logo.maker.withback.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * Asks for a text; OK returns it as "TEXT", or with no text shows a dialog and stays.
 */
public class AddTextDialog extends Activity implements View.OnClickListener {
    EditText textInput;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_text);
        textInput = (EditText) findViewById(R.id.text_input);
        findViewById(R.id.ok).setOnClickListener(this);
    }

    public void onClick(View v) {
        String text = textInput.getText().toString();
        // isEmpty is true only for zero characters, so text made only of spaces passes and is
        // returned unchanged.
        if (text.isEmpty()) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.empty_text_dialog);
            dialog.findViewById(R.id.dismiss).setOnClickListener(new DismissDialogListener(this, dialog));
            dialog.show();
            // This return skips setResult and finish, so the caller gets nothing until a non-empty
            // text is confirmed.
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("TEXT", text);
        setResult(RESULT_OK, intent);
        finish();
    }
}
