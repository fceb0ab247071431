/*
 * Data binding mapper that builds no bindings itself: both getDataBinder overloads only check that
 * a view whose layout is listed in tagRequiredIds carries a tag, and then return null. Tags are
 * turned into layout ids through LayoutIdMap and BR ids into names through BrIdNames.
 * collectDependencies hands binding resolution to the library's base-adapter mapper.
 */
package app.picker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNames.names.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a layout that is not listed, so only layouts mapped to
        // a positive value require a tag.
        final int localId = tagRequiredIds.get(layoutId);
        if (localId > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        final int localId = tagRequiredIds.get(layoutId);
        if (localId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag maps to 0 instead of failing when null is unboxed.
        Integer tmpInteger = LayoutIdMap.layoutIds.get(tag);
        return tmpInteger == null ? 0 : tmpInteger;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    public static class BrIdNames {
        public static final SparseArray<String> names = new SparseArray<>(2);

        static {
            // BR id 0 is the data binding catch-all name "_all".
            names.put(0, "_all");
        }
    }

}
