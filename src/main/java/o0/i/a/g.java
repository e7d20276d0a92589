package o0.i.a;

import com.orhanobut.hawk.Hawk;

/** Minified Hawk facade: a(key, default) = get, b(key, value) = put, the field a = the store (deleteAll). */
public final class g {
    public static final Store a = new Store();

    public static <T> T a(String key, T defaultValue) { return Hawk.get(key, defaultValue); }

    public static <T> boolean b(String key, T value) { return Hawk.put(key, value); }

    public static final class Store {
        public boolean deleteAll() { return Hawk.deleteAll(); }
    }
}
