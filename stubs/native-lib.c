/*
 * Stand-in for the app's native library native-lib (the real one is the whole game engine and is
 * not here). It works the protocol of ProxyHelper.ProxyInvocationHandler and keeps its record in
 * the dispatcher's slots: slot 0 counts the calls (an Integer), slot 1, when not null, is a reply
 * set in advance and returned to every call, slot 2 holds the last call's argument, and slots 3
 * onward hold the call ids in the order they came, while slots last. With slot 1 null it answers
 * id 0 with the activity, the ids whose callers unbox a Boolean with FALSE, the count and view
 * type ids with Integer 0, and the others with null.
 */
#include <jni.h>

static const char *const FALSE_IDS[] = {
    "CALL_ID_N", "CALL_ID_Q", "CALL_ID_P", "ON_LONG_CLICK", "ON_NAVIGATION_ITEM_SELECTED",
    "IS_VIEW_FROM_OBJECT", "ON_TOUCH_EVENT", "ON_KEY_DOWN", "ON_MOVE"};
static const char *const ZERO_IDS[] = {"GET_COUNT", "GET_ITEM_COUNT", "GET_ITEM_VIEW_TYPE"};

static jobject box_int(JNIEnv *env, jint value) {
    jclass integer = (*env)->FindClass(env, "java/lang/Integer");
    jmethodID valueOf = (*env)->GetStaticMethodID(env, integer, "valueOf", "(I)Ljava/lang/Integer;");
    return (*env)->CallStaticObjectMethod(env, integer, valueOf, value);
}

/* Whether callId equals one of the named static Object fields of ProxyHelper. */
static int is_one_of(JNIEnv *env, jobject callId, const char *const *names, int count) {
    jclass helper = (*env)->FindClass(env, "com/quabevio/apps/board/ProxyHelper");
    jmethodID equals = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Object"),
                                           "equals", "(Ljava/lang/Object;)Z");
    for (int i = 0; i < count; i++) {
        jfieldID field = (*env)->GetStaticFieldID(env, helper, names[i], "Ljava/lang/Object;");
        jobject id = (*env)->GetStaticObjectField(env, helper, field);
        if ((*env)->CallBooleanMethod(env, id, equals, callId)) return 1;
    }
    return 0;
}

JNIEXPORT jobject JNICALL Java_com_quabevio_apps_board_MainActivity_a(
        JNIEnv *env, jobject activity, jobject slots, jobject argument, jobject callId) {
    jobjectArray array = (jobjectArray) slots;
    jclass number = (*env)->FindClass(env, "java/lang/Number");
    jmethodID intValue = (*env)->GetMethodID(env, number, "intValue", "()I");
    jint calls = (*env)->CallIntMethod(env, (*env)->GetObjectArrayElement(env, array, 0), intValue);
    (*env)->SetObjectArrayElement(env, array, 0, box_int(env, calls + 1));
    (*env)->SetObjectArrayElement(env, array, 2, argument);
    if (3 + calls < (*env)->GetArrayLength(env, array))
        (*env)->SetObjectArrayElement(env, array, 3 + calls, callId);

    jobject preset = (*env)->GetObjectArrayElement(env, array, 1);
    if (preset != NULL) return preset;
    if ((*env)->CallIntMethod(env, callId, intValue) == 0) return activity;
    if (is_one_of(env, callId, FALSE_IDS, sizeof FALSE_IDS / sizeof *FALSE_IDS)) {
        jclass boolean = (*env)->FindClass(env, "java/lang/Boolean");
        jfieldID falseField = (*env)->GetStaticFieldID(env, boolean, "FALSE", "Ljava/lang/Boolean;");
        return (*env)->GetStaticObjectField(env, boolean, falseField);
    }
    if (is_one_of(env, callId, ZERO_IDS, sizeof ZERO_IDS / sizeof *ZERO_IDS)) return box_int(env, 0);
    return NULL;
}
