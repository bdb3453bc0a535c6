/*
 * Lets the user create or edit an edge-light theme and preview it live. onCreate first copies the
 * Theme into the shared preference keys, then draws the preview and builds the emoji grid, shape
 * buttons, colour fields, seek bars and checkboxes, each seeded from those keys. Every control
 * writes its key and calls the matching EdgeLightView redraw. The background image picker returns
 * through onActivityResult, and the Save button reads all the keys back into a single INSERT or
 * UPDATE on the Themes table.
 */
package com.dordavo.codelibs.border.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordavo.codelibs.border.R;
import com.dordavo.codelibs.border.adapter.EmojiAdapter;
import com.dordavo.codelibs.border.database.ThemeDataBase;
import com.dordavo.codelibs.border.models.Theme;
import com.dordavo.codelibs.border.ultis.Contants;
import com.dordavo.codelibs.border.ultis.MySharePreferences;
import com.dordavo.codelibs.border.views.CustomImage;
import com.dordavo.codelibs.border.views.EdgeLightView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Creates a theme ("active" "create") or edits one ("active" "update"); the Theme comes in the
 * Bundle "bundle" under "theme". The theme is put into the plain keys; each control writes its key
 * and redraws the preview from the plain keys, and save stores the keys as a Themes row. The
 * controls are built in code, each tagged with its key (the shape and background buttons with their
 * text).
 */
public class Custom_ThemecreateActivity extends AppCompatActivity {
    /**
     * Request code for the image picker, checked again in onActivityResult.
     */
    private static final int PICK_IMAGE = 1;
    /**
     * Passed to every EdgeLightView call made here.
     */
    private static final String DEMO = Contants.Action_DemoLiveWallpaper;
    /**
     * Each name becomes a button that stores it as the shape; emoji shapes are stored as "emoji"
     * plus the grid index instead.
     */
    private static final String[] SHAPES = {"line", "heart", "dot", "flower", "square"};
    /**
     * Index i must match theme.getColor()[i] in applyBorderOverlay and the i-th colour field in
     * onCreate.
     */
    private static final String[] COLORS = {MySharePreferences.COLOR1, MySharePreferences.COLOR2, MySharePreferences.COLOR3,
            MySharePreferences.COLOR4, MySharePreferences.COLOR5, MySharePreferences.COLOR6};
    /**
     * The Themes columns after Id, in the order of ThemeFragment.createDatabase.
     */
    private static final String[] COLUMNS = {"title", "speed", "size", "cornerTop", "cornerBottom",
            "color1", "color2", "color3", "color4", "color5", "color6", "shape", "checkBackground", "colorBg", "linkBg",
            "notchTop", "notchBottom", "notchHeight", "notchRadiusBottom", "notchRadiusTop", "notchCheck",
            "holeX", "holeY", "holeRadiusX", "holeRadiusY", "holeCorner", "holeShape",
            "infilityWidth", "infilityHeight", "infilityRadiusTop", "infilityRadiusBottom", "infilityShape"};
    public EdgeLightView edgeLightView;
    public CustomImage customImage;
    public EmojiAdapter emojiAdapter;
    private LinearLayout lnControls;
    private EditText edtTitle;
    /**
     * The Theme passed in; its Id is used only when saving an update.
     */
    private Theme theme;
    /**
     * Only the exact value "update" rewrites the existing row; any other value, including null,
     * inserts a new one.
     */
    private String active;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_theme);
        edgeLightView = findViewById(R.id.elvCustomTheme);
        customImage = findViewById(R.id.imgCustomBackground);
        lnControls = findViewById(R.id.lnControls);
        edtTitle = findViewById(R.id.edtTitle);
        // The intent must carry the Bundle "bundle" holding a Theme under "theme", otherwise this
        // line throws.
        theme = (Theme) getIntent().getBundleExtra("bundle").getSerializable("theme");
        active = getIntent().getStringExtra("active");
        // This must run before any control is built, because every seek bar, field and checkbox
        // takes its starting value from the keys written here.
        applyBorderOverlay(theme);
        edtTitle.setText(theme.getTitle());
        // Draws the preview once from the seeded keys, before the user has changed anything.
        edgeLightView.changeColor(DEMO);
        edgeLightView.changeSpeed(DEMO);
        edgeLightView.changeNotch(DEMO);
        edgeLightView.changeHole(DEMO);
        edgeLightView.changeInfility(DEMO);
        edgeLightView.setShape(DEMO);
        // Applies the background type, colour and link that came with the theme.
        changeBackground();

        ArrayList<String> listEmoji = new ArrayList<>();
        try {
            // Names are kept in the order the asset list returns them, and that position is what
            // the stored "emoji"+index refers to. If the listing fails, the grid is simply empty.
            for (String name : getAssets().list("emoji")) {
                listEmoji.add("file:///android_asset/emoji" + File.separator + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A tap at position 3 stores shape "emoji3" and marks item 3 as selected.
        emojiAdapter = new EmojiAdapter(listEmoji, this, position -> changeShape("emoji" + position, position));
        RecyclerView rclEmoji = findViewById(R.id.rclEmoji);
        rclEmoji.setLayoutManager(new GridLayoutManager(this, 6));
        rclEmoji.setAdapter(emojiAdapter);
        // Marks the saved emoji in the grid. For "emoji12", substring(5) gives "12"; text after
        // "emoji" that is not a number would throw.
        if (theme.getShape().startsWith("emoji")) {
            emojiAdapter.changeId(Integer.parseInt(theme.getShape().substring(5)));
        }
        LinearLayout shapes = addRow();
        for (String shape : SHAPES) {
            // Passing -1 clears the emoji selection, because a built-in shape replaces it.
            addButton(shapes, shape, v -> changeShape(shape, -1));
        }

        LinearLayout colors = null;
        for (int i = 0; i < 6; i++) {
            // A new row is made when i is 0 and again when i is 3, so the six fields sit in two
            // rows of three.
            colors = i % 3 == 0 ? addRow() : colors;
            addColorField(colors, COLORS[i], () -> edgeLightView.changeColor(DEMO));
        }
        LinearLayout background = addRow();
        // Typing a valid background colour also switches the background type to 0 (colour).
        addColorField(background, MySharePreferences.BACKGROUNDCOLOR, () -> changeBackground(0));
        addButton(background, "Wallpaper", v -> changeBackground(1));
        // The chosen image comes back through onActivityResult with PICK_IMAGE.
        addButton(background, "Image", v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));

        // Position and size limits are set in screen pixels so the bars can span the display. For
        // example, on a 1080×2400 screen "Notch height" goes up to 600.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        addSeekBar("Speed", MySharePreferences.SPEED, 30, () -> edgeLightView.changeSpeed(DEMO));
        addSeekBar("Size", MySharePreferences.SIZE, 100, () -> edgeLightView.changeSize(DEMO));
        addSeekBar("Top corners", MySharePreferences.RADIUSTOP, 200, () -> edgeLightView.changeRadius(DEMO));
        // Both corner bars call the same changeRadius, which updates the top and bottom radii
        // together.
        addSeekBar("Bottom corners", MySharePreferences.RADIUSBOTTOM, 200, () -> edgeLightView.changeRadius(DEMO));

        Runnable notch = () -> edgeLightView.changeNotch(DEMO);
        // The notch checkbox stores a boolean, unlike the hole and infility boxes, which store
        // "Yes" or "No".
        addCheckBox("Notch", MySharePreferences.CHECKNOTCH, MySharePreferences.getBooleanValue(MySharePreferences.CHECKNOTCH, this), (b, checked) -> {
            MySharePreferences.putBoolean(MySharePreferences.CHECKNOTCH, checked, this);
            notch.run();
        });
        addSeekBar("Notch top width", MySharePreferences.NOTCHTOP, width, notch);
        addSeekBar("Notch bottom width", MySharePreferences.NOTCHBOTTOM, width, notch);
        addSeekBar("Notch height", MySharePreferences.NOTCHHEIGHT, height / 4, notch);
        addSeekBar("Notch top radius", MySharePreferences.NOTCHRADIUSTOP, 200, notch);
        addSeekBar("Notch bottom radius", MySharePreferences.NOTCHRADIUSBOTTOM, 200, notch);

        Runnable hole = () -> edgeLightView.changeHole(DEMO);
        // Whether the hole is shown is kept in the HOLESHARP string, not in a separate flag.
        addShapeCheckBox("Hole", MySharePreferences.HOLESHARP, hole);
        addSeekBar("Hole x", MySharePreferences.HOLEX, width, hole);
        addSeekBar("Hole y", MySharePreferences.HOLEY, height, hole);
        addSeekBar("Hole width", MySharePreferences.HOLERADIUS, width / 2, hole);
        addSeekBar("Hole height", MySharePreferences.HOLERADIUSY, height / 4, hole);
        addSeekBar("Hole corner", MySharePreferences.HOLECORNER, 200, hole);

        Runnable infility = () -> edgeLightView.changeInfility(DEMO);
        addShapeCheckBox("Infility", MySharePreferences.INFILITYSHARP, infility);
        addSeekBar("Infility width", MySharePreferences.INFILITYWIDTH, width, infility);
        addSeekBar("Infility height", MySharePreferences.INFILITYHEIGHT, height / 4, infility);
        addSeekBar("Infility top radius", MySharePreferences.INFILITYRADIUS, 200, infility);
        addSeekBar("Infility bottom radius", MySharePreferences.INFILITYRADIUSB, 200, infility);

        findViewById(R.id.btnSave).setOnClickListener(v -> save());
    }

    /**
     * Writes the theme under the plain keys, colours as "#RRGGBB".
     */
    private void applyBorderOverlay(Theme theme) {
        // Overwrites every key the controls and save() use, so nothing from an earlier editing
        // session carries over.
        MySharePreferences.setInt(MySharePreferences.SPEED, theme.getSpeed(), this);
        MySharePreferences.setInt(MySharePreferences.SIZE, theme.getSize(), this);
        MySharePreferences.setInt(MySharePreferences.RADIUSTOP, theme.getCornerTop(), this);
        MySharePreferences.setInt(MySharePreferences.RADIUSBOTTOM, theme.getCornerBottom(), this);
        for (int i = 0; i < 6; i++) {
            // Masking with 0xFFFFFF drops the alpha byte and %06X pads to six digits. For example,
            // 0xFF00FF00 becomes "#00FF00". The theme's colour array needs at least six entries.
            MySharePreferences.setString(this, COLORS[i], String.format("#%06X", (0xFFFFFF & theme.getColor()[i])));
        }
        MySharePreferences.setString(this, MySharePreferences.SHAPE, theme.getShape());
        // Stores the background type as 0 (colour), 1 (wallpaper) or 2 (image file), as
        // changeBackground uses it.
        MySharePreferences.setInt(MySharePreferences.BACKGROUND, theme.getCheckBackground(), this);
        MySharePreferences.setString(this, MySharePreferences.BACKGROUNDCOLOR, theme.getColorBg());
        MySharePreferences.setString(this, MySharePreferences.BACKGROUNDLINK, theme.getLinkBg());
        MySharePreferences.putBoolean(MySharePreferences.CHECKNOTCH, theme.isNotchCheck(), this);
        MySharePreferences.setInt(MySharePreferences.NOTCHTOP, theme.getNotchTop(), this);
        MySharePreferences.setInt(MySharePreferences.NOTCHBOTTOM, theme.getNotchBottom(), this);
        MySharePreferences.setInt(MySharePreferences.NOTCHHEIGHT, theme.getNotchHeight(), this);
        MySharePreferences.setInt(MySharePreferences.NOTCHRADIUSTOP, theme.getNotchRadiusTop(), this);
        MySharePreferences.setInt(MySharePreferences.NOTCHRADIUSBOTTOM, theme.getNotchRadiusBottom(), this);
        MySharePreferences.setString(this, MySharePreferences.HOLESHARP, theme.getHoleShape());
        MySharePreferences.setInt(MySharePreferences.HOLEX, theme.getHoleX(), this);
        MySharePreferences.setInt(MySharePreferences.HOLEY, theme.getHoleY(), this);
        MySharePreferences.setInt(MySharePreferences.HOLERADIUS, theme.getHoleRadiusX(), this);
        MySharePreferences.setInt(MySharePreferences.HOLERADIUSY, theme.getHoleRadiusY(), this);
        MySharePreferences.setInt(MySharePreferences.HOLECORNER, theme.getHoleCorner(), this);
        MySharePreferences.setString(this, MySharePreferences.INFILITYSHARP, theme.getInfilityShape());
        MySharePreferences.setInt(MySharePreferences.INFILITYWIDTH, theme.getInfilityWidth(), this);
        MySharePreferences.setInt(MySharePreferences.INFILITYHEIGHT, theme.getInfilityHeight(), this);
        MySharePreferences.setInt(MySharePreferences.INFILITYRADIUS, theme.getInfilityRadiusTop(), this);
        MySharePreferences.setInt(MySharePreferences.INFILITYRADIUSB, theme.getInfilityRadiusBottom(), this);
    }

    /**
     * A built-in shape (emoji -1) or the emoji at that index of the grid.
     */
    private void changeShape(String shape, int emoji) {
        MySharePreferences.setString(this, MySharePreferences.SHAPE, shape);
        // Updates the grid's highlight so it shows whether an emoji is the current shape.
        emojiAdapter.changeId(emoji);
        edgeLightView.setShape(DEMO);
    }

    /**
     * Background 0 is the colour, 1 the system wallpaper, 2 the image file.
     */
    private void changeBackground(int type) {
        // The type is stored before the redraw, so changeBackground() reads the new value.
        MySharePreferences.setInt(MySharePreferences.BACKGROUND, type, this);
        changeBackground();
    }

    private void changeBackground() {
        // Rebuilds the background image from the three stored keys, and then the preview is told
        // to take its bitmap.
        customImage.changeBitmap(MySharePreferences.getInt(MySharePreferences.BACKGROUND, this),
                MySharePreferences.getString(MySharePreferences.BACKGROUNDCOLOR, this),
                MySharePreferences.getString(MySharePreferences.BACKGROUNDLINK, this));
        edgeLightView.setBitmap();
    }

    /**
     * The picked image is copied into the files dir, whose path becomes the background link.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early, changing nothing, on other request codes, on a cancelled pick, or when no
        // URI came back.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The timestamp gives each pick its own file name in the app's files directory.
        File file = new File(getFilesDir(), "background" + System.currentTimeMillis());
        // Try-with-resources closes both streams, even when the copy fails.
        try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, and the > 0 test stops the loop then.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // After a failed copy, the link and background type stay as they were.
            return;
        }
        // The path is stored before changeBackground(2), so the redraw loads the new file.
        MySharePreferences.setString(this, MySharePreferences.BACKGROUNDLINK, file.getPath());
        changeBackground(2);
    }

    /**
     * Stores the plain keys as a new row ("create") or as the theme's row by its Id ("update"),
     * colours as six hex digits without '#' and the notch flag as 1/0, then closes.
     */
    private void save() {
        // These 32 values must line up one-for-one with COLUMNS, including notchRadiusBottom
        // coming before notchRadiusTop. Any change to one list must be made to the other.
        Object[] values = {edtTitle.getText().toString(), number(MySharePreferences.SPEED), number(MySharePreferences.SIZE),
                number(MySharePreferences.RADIUSTOP), number(MySharePreferences.RADIUSBOTTOM),
                hex(MySharePreferences.COLOR1), hex(MySharePreferences.COLOR2), hex(MySharePreferences.COLOR3),
                hex(MySharePreferences.COLOR4), hex(MySharePreferences.COLOR5), hex(MySharePreferences.COLOR6),
                MySharePreferences.getString(MySharePreferences.SHAPE, this), number(MySharePreferences.BACKGROUND),
                hex(MySharePreferences.BACKGROUNDCOLOR), MySharePreferences.getString(MySharePreferences.BACKGROUNDLINK, this),
                number(MySharePreferences.NOTCHTOP), number(MySharePreferences.NOTCHBOTTOM), number(MySharePreferences.NOTCHHEIGHT),
                number(MySharePreferences.NOTCHRADIUSBOTTOM), number(MySharePreferences.NOTCHRADIUSTOP),
                MySharePreferences.getBooleanValue(MySharePreferences.CHECKNOTCH, this) ? 1 : 0,
                number(MySharePreferences.HOLEX), number(MySharePreferences.HOLEY), number(MySharePreferences.HOLERADIUS),
                number(MySharePreferences.HOLERADIUSY), number(MySharePreferences.HOLECORNER),
                MySharePreferences.getString(MySharePreferences.HOLESHARP, this),
                number(MySharePreferences.INFILITYWIDTH), number(MySharePreferences.INFILITYHEIGHT),
                number(MySharePreferences.INFILITYRADIUS), number(MySharePreferences.INFILITYRADIUSB),
                MySharePreferences.getString(MySharePreferences.INFILITYSHARP, this)};
        // Opens the database "ThemeDataBase" at version 1; it is closed right after the single
        // write.
        ThemeDataBase themeDataBase = new ThemeDataBase(this, "ThemeDataBase", null, 1);
        if ("update".equals(active)) {
            // The theme's Id is added as one extra argument after the 32 values, to fill the final
            // "WHERE Id=?".
            Object[] args = Arrays.copyOf(values, values.length + 1);
            args[values.length] = theme.getId();
            // The join puts "=?, " between column names, and the trailing "=?" covers the last
            // one. For ["a","b"], this gives "a=?, b=?".
            themeDataBase.queryData("UPDATE Themes SET " + TextUtils.join("=?, ", COLUMNS) + "=? WHERE Id=?", args);
        } else {
            // Makes one "?" per column, so 32 placeholders in "?, ?, …" form, bound in order to
            // values.
            themeDataBase.queryData("INSERT INTO Themes(" + TextUtils.join(", ", COLUMNS) + ") VALUES("
                    + TextUtils.join(", ", Collections.nCopies(COLUMNS.length, "?")) + ")", values);
        }
        themeDataBase.close();
        // Returns to the previous screen once the row is stored.
        finish();
    }

    private int number(String key) {
        return MySharePreferences.getInt(key, this);
    }

    private String hex(String key) {
        // Removes the '#', so "#00FF00" becomes "00FF00". The result seeds the colour fields and
        // is the form stored in the database.
        return MySharePreferences.getString(key, this).replace("#", "");
    }

    private LinearLayout addRow() {
        // A LinearLayout is horizontal by default. Rows are added to the end of lnControls, so
        // they appear in the order they are created.
        LinearLayout row = new LinearLayout(this);
        lnControls.addView(row);
        return row;
    }

    private void addButton(LinearLayout row, String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setAllCaps(false);
        button.setTag(text);
        button.setOnClickListener(listener);
        // Zero width with weight 1 makes the buttons in a row share its width equally.
        row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * A colour as six hex digits; the key is written as "#RRGGBB" once six digits are typed.
     */
    private void addColorField(LinearLayout row, String key, Runnable redraw) {
        EditText editText = new EditText(this);
        editText.setTag(key);
        editText.setSingleLine();
        // The text is set before the watcher is attached, so seeding the field does not write the
        // key back or trigger a redraw.
        editText.setText(hex(key));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only exactly six hex digits are accepted. Text with '#', or fewer or more
                // digits, is ignored and the key keeps its last value. For example, "ff8800" is
                // stored as "#FF8800".
                if (s.toString().matches("[0-9A-Fa-f]{6}")) {
                    MySharePreferences.setString(Custom_ThemecreateActivity.this, key, "#" + s.toString().toUpperCase());
                    redraw.run();
                }
            }
        });
        row.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    private void addSeekBar(String label, String key, int max, Runnable redraw) {
        TextView textView = new TextView(this);
        textView.setText(label);
        SeekBar seekBar = new SeekBar(this);
        seekBar.setTag(key);
        // The max must be set before the progress. Otherwise a stored value above the default max
        // of 100, such as a 300 px notch width, would be clamped to 100.
        seekBar.setMax(max);
        // The progress is set before the listener is attached, so seeding does not write the key
        // or trigger a redraw.
        seekBar.setProgress(MySharePreferences.getInt(key, this));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every step writes the key and redraws, not only the final position when the user
                // lets go.
                MySharePreferences.setInt(key, progress, Custom_ThemecreateActivity.this);
                redraw.run();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The label and its bar are added straight into lnControls, each on its own line rather
        // than inside a row.
        lnControls.addView(textView);
        lnControls.addView(seekBar);
    }

    private void addCheckBox(String label, String key, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        CheckBox checkBox = new CheckBox(this);
        checkBox.setText(label);
        checkBox.setTag(key);
        // The checked state is set before the listener is attached, so the initial state does not
        // fire it.
        checkBox.setChecked(checked);
        checkBox.setOnCheckedChangeListener(listener);
        lnControls.addView(checkBox);
    }

    /**
     * The hole and the infility are shown with shape "Yes" and hidden with "No".
     */
    private void addShapeCheckBox(String label, String key, Runnable redraw) {
        // The box starts checked for any stored value other than exactly "No".
        addCheckBox(label, key, !"No".equals(MySharePreferences.getString(key, this)), (b, checked) -> {
            MySharePreferences.setString(this, key, checked ? "Yes" : "No");
            redraw.run();
        });
    }
}
