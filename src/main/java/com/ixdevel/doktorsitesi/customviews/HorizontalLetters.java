/*
 * Shows a horizontally scrolling strip of letters, one for each distinct first letter of the
 * strings passed to populate, and tracks which one is selected. populate clears the strip, sorts
 * the strings with a Turkish collator, uppercases each first character in the Turkish locale and
 * adds a Letter view for each new letter, then clicks the first one. A click on a Letter goes to
 * onLetterSelected, which restyles the old and new selection and notifies the listener. The
 * listener must be set before populate to receive the automatic first selection.
 */
package com.ixdevel.doktorsitesi.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class HorizontalLetters extends HorizontalScrollView {

    Context context;
    LinearLayout container;
    Letter selectedLetter;
    /**
     * Letters already added in the current populate call, in sorted order, used to skip
     * duplicates.
     */
    List<Character> charList = new ArrayList<>();

    OnLetterSelectedListener onLetterSelectedListener;

    /**
     * Uppercasing with this locale maps 'i' to 'İ' and 'ı' to 'I', so items starting with those
     * two letters land under different letters.
     */
    Locale locale = new Locale("TR");

    /**
     * Styles for the selected letter and for the others; the sizes are in sp, as setTextSize takes
     * them.
     */
    int activeColor = Color.BLACK;
    int normalColor = Color.GRAY;
    float activeSize = 30;
    float normalSize = 18;

    public HorizontalLetters(Context context, AttributeSet attr){
        super(context, attr);
        this.context = context;
        init();
    }

    private void init(){
        this.container = new LinearLayout(context);
        this.container.setOrientation(LinearLayout.HORIZONTAL);
        this.container.setGravity(Gravity.CENTER_VERTICAL);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(this.container, params);
    }

    /**
     * Read only in onLetterSelected, so the current selection keeps its old color until it is
     * selected again.
     */
    public void setLetterActiveColor(int color){
        activeColor = color;
    }

    /**
     * Read when a Letter is created and when a letter is deselected, so letters that are already
     * unselected keep their old color.
     */
    public void setLetterNormalColor(int color){
        normalColor = color;
    }

    public void populate(List<String> list){
        container.removeAllViews();
        charList.clear();
        Collator coll = Collator.getInstance(new Locale("TR"));
        // Primary strength ignores case differences, so strings that differ only in case compare
        // as equal.
        coll.setStrength(Collator.PRIMARY);
        Log.e("populate", "list: " + list);
        // Sorts the caller's list in place, which is why the letters are added in collation order.
        Collections.sort(list, coll);
        for(String item:list){
            // Each item must be non-empty, since charAt(0) throws on an empty string.
            char value = item.toUpperCase(locale).charAt(0);
            // Linear search over the letters seen so far; a repeated first letter adds no second
            // view.
            if(!charList.contains(value)){
                charList.add(value);
                addLetter(value);
            }
        }
        if(this.container.getChildCount() > 0){
            // performClick runs the same path as a user tap, so the first letter becomes selected
            // and the listener fires for it.
            container.getChildAt(0).performClick();
        }
    }

    private void addLetter(char value){
        Letter letter = new Letter(context);
        letter.setLetter(value);
        container.addView(letter);
    }

    public interface OnLetterSelectedListener{
        public void onLetterSelected(char letter);
    }

    public void setLetterSelectedListener(OnLetterSelectedListener l){
        onLetterSelectedListener = l;
    }

    private class Letter extends TextView implements View.OnClickListener{
        char letter;
        public Letter(Context context) {
            super(context);
            init();
        }

        private void init(){
            // 10 dp of padding on every side, which is 30 px at density 3.0.
            int padding = (int)(10 * context.getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
            setTextSize(normalSize);
            setTextColor(normalColor);
            setGravity(Gravity.CENTER);
            setOnClickListener(this);
        }

        public char getLetter() {
            return letter;
        }

        public void setLetter(char letter) {
            this.letter = letter;
            setText(this.letter + "");
        }

        @Override
        public void onClick(View v) {
            onLetterSelected(this);
        }
    }

    private void onLetterSelected(Letter letter){
        // On the first selection there is no previous letter, so only the new one is styled.
        if(selectedLetter != null) {
            selectedLetter.setTypeface(Typeface.DEFAULT);
            selectedLetter.setTextSize(normalSize);
            selectedLetter.setTextColor(normalColor);
        }
        letter.setTypeface(Typeface.DEFAULT_BOLD);
        letter.setTextSize(activeSize);
        letter.setTextColor(activeColor);
        selectedLetter = letter;

        if(onLetterSelectedListener != null)
            onLetterSelectedListener.onLetterSelected(letter.getLetter());
    }
}
