/*
 * Stand-in for DataSnapshot of Firebase's realtime database client, which is not served here: a copy
 * of one node of the in-memory tree. getValue fills beans through their public setters. Only the
 * members that the app calls.
 */
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The node as the given type: a plain value, or a bean; null where the node is missing. */
    public <T> T getValue(Class<T> type) {
        return (T) convert(value, type);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Object child : values(value)) {
            children.add(new DataSnapshot(child));
        }
        return children;
    }

    /** The key that a getter or setter stands for: getFirstName and setFirstName give firstName. */
    static String property(Method method) {
        String name = method.getName().substring(3);
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    private static Collection<?> values(Object node) {
        if (node instanceof Map) {
            return ((Map<?, ?>) node).values();
        }
        return node instanceof List ? (List<?>) node : new ArrayList<>();
    }

    private static Object convert(Object node, Type type) {
        if (node == null) {
            return null;
        }
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (raw == String.class) {
            return node.toString();
        }
        if (raw == int.class || raw == Integer.class) {
            return ((Number) node).intValue();
        }
        if (raw == long.class || raw == Long.class) {
            return ((Number) node).longValue();
        }
        if (raw == double.class || raw == Double.class) {
            return ((Number) node).doubleValue();
        }
        if (raw == boolean.class || raw == Boolean.class) {
            return node;
        }
        if (List.class.isAssignableFrom(raw)) {
            Type item = ((ParameterizedType) type).getActualTypeArguments()[0];
            List<Object> list = new ArrayList<>();
            for (Object child : values(node)) {
                list.add(convert(child, item));
            }
            return list;
        }
        try {
            Object bean = raw.getConstructor().newInstance();
            for (Method setter : raw.getMethods()) {
                if (setter.getName().startsWith("set") && setter.getParameterCount() == 1) {
                    Object child = ((Map<?, ?>) node).get(property(setter));
                    if (child != null) {
                        setter.invoke(bean, convert(child, setter.getGenericParameterTypes()[0]));
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot make a " + raw.getName() + " of " + node, e);
        }
    }
}
