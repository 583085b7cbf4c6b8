// Stand-in for the androidx.databinding runtime, which is not served here: inflates a layout and
// finds its binding through the app's DataBinderMapperImpl (in the app's package) and the mappers
// that one depends on.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    private static DataBindingComponent sDefaultComponent = null;

    /**
     * Always null here, since this stub has no setDefaultComponent, unlike the library.
     */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return bind(bindingComponent, useChildren ? parent.getChildAt(startChildren) : view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Binds only the first child of content, whereas the library binds every view the layout
        // added.
        return bind(sDefaultComponent, content.getChildAt(0), layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        try {
            // Loads the app's mapper by reflection and builds a new one on every call, unlike the
            // library, which keeps one mapper.
            Class<?> appMapper = Class.forName(root.getContext().getPackageName() + ".DataBinderMapperImpl");
            return (T) find((DataBinderMapper) appMapper.getDeclaredConstructor().newInstance(), bindingComponent, root, layoutId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no DataBinderMapperImpl in the app's package", e);
        }
    }

    private static ViewDataBinding find(DataBinderMapper mapper, DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            if (binding != null) {
                break;
            }
            binding = find(dependency, bindingComponent, root, layoutId);
        }
        return binding;
    }
}
