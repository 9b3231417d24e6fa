/*
 * Stand-in for fr.ganfra's MaterialSpinner (fr.ganfra:material-spinner 1.x; not servable here).
 * A plain android.widget.Spinner (no material underline, floating label or error text) with a
 * hint row: the hint comes from the layout attribute app:ms_hint (a literal or a @string
 * reference) and takes adapter position 0; the app's items follow at positions 1..n.
 *
 * Positions:
 *  - setAdapter(adapter) wraps the adapter: position 0 = hint, position p = adapter item p-1.
 *  - getSelectedItemPosition() and setSelection(int) (inherited from Spinner) use these wrapped
 *    positions, so 0 means "nothing chosen" and the chosen item is position-1.
 *  - the OnItemSelectedListener receives the hint-adjusted position, i.e. the index in the app's
 *    adapter (wrapped position - 1), and -1 when the hint is selected (as on the first layout).
 *    The app's listener guards with `if (i > -1)` and then reads getSelectedItemPosition() - 1.
 */
package fr.ganfra.materialspinner;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

public class MaterialSpinner extends Spinner {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private static final Object HINT_VIEW = new Object();
    private static final Object HINT_DROPDOWN_VIEW = new Object();

    private CharSequence hint;

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        hint = readHint(context, attrs);
    }

    /** Shows adapter's items at positions 1..n, after the hint at position 0. */
    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        if (adapter == null || adapter instanceof HintAdapter) {
            super.setAdapter(adapter);
        } else {
            super.setAdapter(new HintAdapter(adapter));
        }
    }

    /** The listener gets wrapped position - 1: the app adapter's index, -1 for the hint. */
    @Override
    public void setOnItemSelectedListener(final AdapterView.OnItemSelectedListener listener) {
        if (listener == null) {
            super.setOnItemSelectedListener(null);
            return;
        }
        super.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemSelected(parent, view, position - 1, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(parent);
            }
        });
    }

    private static CharSequence readHint(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return null;
        }
        String value = attrs.getAttributeValue(RES_AUTO, "ms_hint");
        if (value != null && value.startsWith("@")) {
            int resId = attrs.getAttributeResourceValue(RES_AUTO, "ms_hint", 0);
            if (resId != 0) {
                return context.getResources().getText(resId);
            }
        }
        return value;
    }

    private View hintView(View convertView, ViewGroup parent, boolean dropDown) {
        Object kind = dropDown ? HINT_DROPDOWN_VIEW : HINT_VIEW;
        View view = convertView;
        if (view == null || view.getTag() != kind) {
            int layout = dropDown ? android.R.layout.simple_spinner_dropdown_item
                    : android.R.layout.simple_spinner_item;
            view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            view.setTag(kind);
        }
        TextView text = view instanceof TextView ? (TextView) view
                : (TextView) view.findViewById(android.R.id.text1);
        if (text != null) {
            text.setText(hint == null ? "" : hint);
        }
        return view;
    }

    private static boolean isHintView(View view) {
        return view != null && (view.getTag() == HINT_VIEW || view.getTag() == HINT_DROPDOWN_VIEW);
    }

    /** Position 0 is the hint; position p is item p-1 of the wrapped adapter. */
    private final class HintAdapter implements SpinnerAdapter {

        private final SpinnerAdapter items;

        HintAdapter(SpinnerAdapter items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.getCount() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position == 0 ? hint : items.getItem(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position == 0 ? -1L : items.getItemId(position - 1);
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position == 0) {
                return hintView(convertView, parent, false);
            }
            return items.getView(position - 1, isHintView(convertView) ? null : convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (position == 0) {
                return hintView(convertView, parent, true);
            }
            return items.getDropDownView(position - 1, isHintView(convertView) ? null : convertView, parent);
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : items.getItemViewType(position - 1);
        }

        @Override
        public int getViewTypeCount() {
            return items.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            items.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            items.unregisterDataSetObserver(observer);
        }
    }
}
