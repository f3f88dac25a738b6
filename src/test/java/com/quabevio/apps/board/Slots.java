package com.quabevio.apps.board;

import org.robolectric.Robolectric;

/** Reads and sets what the native-lib stand-in keeps in a dispatcher's slots. */
final class Slots {
    private Slots() {}

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static Object[] of(Object dispatcher) {
        return ((MainActivity.Dispatcher) dispatcher).slots;
    }

    static int calls(Object dispatcher) {
        return (Integer) of(dispatcher)[0];
    }

    /** The id of the last call received. */
    static Object lastId(Object dispatcher) {
        return of(dispatcher)[2 + calls(dispatcher)];
    }

    /** The argument array of the last call received. */
    static Object[] lastArgs(Object dispatcher) {
        return (Object[]) of(dispatcher)[2];
    }

    /** Sets the reply given to every later call; null restores the default replies. */
    static void reply(Object dispatcher, Object value) {
        of(dispatcher)[1] = value;
    }
}
