// Stand-in for ButterKnife's binder: binds @BindView fields and @OnClick methods by reflection.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ButterKnife {

    public static void bind(Activity target) {
        bind(target, target.getWindow().getDecorView());
    }

    public static void bind(final Object target, View source) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                BindView bind = field.getAnnotation(BindView.class);
                if (bind == null) continue;
                int id = bind.value() != 0 ? bind.value() : source.getResources()
                        .getIdentifier(field.getName(), "id", source.getContext().getPackageName());
                try {
                    field.setAccessible(true);
                    // A missing view leaves the field null here; ButterKnife throws for a view not
                    // marked nullable.
                    field.set(target, source.findViewById(id));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            for (final Method method : c.getDeclaredMethods()) {
                OnClick click = method.getAnnotation(OnClick.class);
                if (click == null) continue;
                for (int id : click.value()) {
                    View view = source.findViewById(id);
                    if (view == null) continue;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                method.setAccessible(true);
                                // The method must take one View here, while ButterKnife also binds
                                // methods with no parameters.
                                method.invoke(target, v);
                            } catch (Exception e) {
                                throw new IllegalStateException(e);
                            }
                        }
                    });
                }
            }
        }
    }
}
