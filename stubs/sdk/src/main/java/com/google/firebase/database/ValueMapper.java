/*
 * Stand-in for Firebase Realtime Database (firebase-database), which no registry serves: turns the
 * app's objects into stored values and back. Stored: String, Boolean, Long (whole numbers), Double,
 * and maps of children; a list or array becomes children "0", "1", ...; any other object becomes
 * the map of its properties (public getters getX/isX and public fields, null ones left out). Read
 * back: the same kinds, or an object made with its no-argument constructor whose properties are
 * set through public setters setX or else the field of that name.
 */
package com.google.firebase.database;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class ValueMapper {

    private ValueMapper() {
    }

    static Object toTree(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean) {
            return o;
        }
        if (o instanceof Double || o instanceof Float) {
            double d = ((Number) o).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < (1L << 53)) {
                return (long) d;
            }
            return d;
        }
        if (o instanceof Number) {
            return ((Number) o).longValue();
        }
        if (o instanceof Character) {
            return String.valueOf(o);
        }
        if (o instanceof Enum) {
            return ((Enum<?>) o).name();
        }
        TreeMap<String, Object> out = new TreeMap<>(Store.KEY_ORDER);
        if (o instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new DatabaseException("Maps with non-string keys are not supported: " + e.getKey());
                }
                put(out, (String) e.getKey(), toTree(e.getValue()));
            }
        } else if (o instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) o) {
                put(out, String.valueOf(i++), toTree(item));
            }
        } else if (o.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(o); i++) {
                put(out, String.valueOf(i), toTree(Array.get(o, i)));
            }
        } else {
            for (Field f : o.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    try {
                        put(out, f.getName(), toTree(f.get(o)));
                    } catch (IllegalAccessException e) {
                        throw new DatabaseException("Can't read field " + f.getName(), e);
                    }
                }
            }
            for (Method m : o.getClass().getMethods()) {
                String name = propertyOfGetter(m);
                if (name != null) {
                    try {
                        put(out, name, toTree(m.invoke(o)));
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new DatabaseException("Can't read property " + name + " of " + o.getClass().getName(), e);
                    }
                }
            }
        }
        return out.isEmpty() ? null : out;
    }

    private static void put(Map<String, Object> map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    private static String propertyOfGetter(Method m) {
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0
                || m.getDeclaringClass() == Object.class || m.getReturnType() == void.class) {
            return null;
        }
        String n = m.getName();
        if (n.startsWith("get") && n.length() > 3) {
            return decapitalize(n.substring(3));
        }
        if (n.startsWith("is") && n.length() > 2
                && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
            return decapitalize(n.substring(2));
        }
        return null;
    }

    private static String decapitalize(String s) {
        return s.substring(0, 1).toLowerCase(Locale.ROOT) + s.substring(1);
    }

    @SuppressWarnings("unchecked")
    static <T> T fromTree(Object tree, Class<T> type) {
        Object v = convert(tree, type);
        if (v == null && type.isPrimitive()) {
            throw new DatabaseException("Can't read a missing value as " + type.getName());
        }
        return (T) v;
    }

    private static Object convert(Object tree, Type type) {
        if (tree == null) {
            return null;
        }
        Class<?> raw = rawClass(type);
        if (raw == Object.class) {
            return Store.copy(tree);
        }
        if (raw == String.class) {
            if (tree instanceof String) {
                return tree;
            }
            throw mismatch(tree, raw);
        }
        if (raw == Boolean.class || raw == boolean.class) {
            if (tree instanceof Boolean) {
                return tree;
            }
            throw mismatch(tree, raw);
        }
        if (Number.class.isAssignableFrom(raw) || (raw.isPrimitive() && raw != char.class)) {
            if (!(tree instanceof Number)) {
                throw mismatch(tree, raw);
            }
            Number n = (Number) tree;
            if (raw == Long.class || raw == long.class) return n.longValue();
            if (raw == Integer.class || raw == int.class) return n.intValue();
            if (raw == Double.class || raw == double.class) return n.doubleValue();
            if (raw == Float.class || raw == float.class) return n.floatValue();
            if (raw == Short.class || raw == short.class) return n.shortValue();
            if (raw == Byte.class || raw == byte.class) return n.byteValue();
            return n;
        }
        if (raw.isEnum()) {
            if (tree instanceof String) {
                for (Object constant : raw.getEnumConstants()) {
                    if (((Enum<?>) constant).name().equals(tree)) {
                        return constant;
                    }
                }
            }
            throw mismatch(tree, raw);
        }
        if (!(tree instanceof Map)) {
            throw mismatch(tree, raw);
        }
        Map<?, ?> map = (Map<?, ?>) tree;
        if (raw.isAssignableFrom(HashMap.class)) {
            Type valueType = typeArgument(type, 1);
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : map.entrySet()) {
                out.put((String) e.getKey(), convert(e.getValue(), valueType));
            }
            return out;
        }
        if (raw.isAssignableFrom(ArrayList.class)) {
            Type itemType = typeArgument(type, 0);
            List<Object> out = new ArrayList<>();
            for (Object item : map.values()) {
                out.add(convert(item, itemType));
            }
            return out;
        }
        return toBean(map, raw);
    }

    private static Object toBean(Map<?, ?> map, Class<?> raw) {
        Object bean;
        try {
            Constructor<?> constructor = raw.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new DatabaseException(raw.getName() + " has no no-argument constructor to read a value into");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Can't make a " + raw.getName(), e);
        }
        for (Map.Entry<?, ?> e : map.entrySet()) {
            String key = (String) e.getKey();
            try {
                Method setter = setterFor(raw, key);
                if (setter != null) {
                    Object v = convert(e.getValue(), setter.getGenericParameterTypes()[0]);
                    if (v != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.invoke(bean, v);
                    }
                    continue;
                }
                Field field = fieldFor(raw, key);
                if (field != null) {
                    Object v = convert(e.getValue(), field.getGenericType());
                    if (v != null || !field.getType().isPrimitive()) {
                        field.setAccessible(true);
                        field.set(bean, v);
                    }
                }
            } catch (IllegalAccessException | InvocationTargetException ex) {
                throw new DatabaseException("Can't set property " + key + " of " + raw.getName(), ex);
            }
        }
        return bean;
    }

    private static Method setterFor(Class<?> raw, String property) {
        String name = "set" + property.substring(0, 1).toUpperCase(Locale.ROOT) + property.substring(1);
        for (Method m : raw.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == 1 && !Modifier.isStatic(m.getModifiers())) {
                return m;
            }
        }
        return null;
    }

    private static Field fieldFor(Class<?> raw, String name) {
        for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    return f;
                }
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (index < args.length) {
                return args[index];
            }
        }
        return Object.class;
    }

    private static DatabaseException mismatch(Object tree, Class<?> raw) {
        return new DatabaseException("Can't read a " + tree.getClass().getSimpleName() + " as " + raw.getName());
    }
}
