/* Stand-in for libcocos2dcpp, the engine and the game's C++ (not rebuilt): the natives that Snake8
 * declares keep the player's coins and whether the game is paused, and report through android.util.Log. */
#include <jni.h>
#include <stdio.h>

static int coins;
static int paused;

static void report(JNIEnv *env, const char *message) {
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "cocos2d-x"),
			(*env)->NewStringUTF(env, message));
}

JNIEXPORT void JNICALL Java_com_ralsavio_snake8_Snake8_nativeOnPause(JNIEnv *env, jclass clazz) {
	paused = 1;
	report(env, "game paused");
}

JNIEXPORT void JNICALL Java_com_ralsavio_snake8_Snake8_nativeOnResume(JNIEnv *env, jclass clazz) {
	paused = 0;
	report(env, "game resumed");
}

JNIEXPORT void JNICALL Java_com_ralsavio_snake8_Snake8_nativeOnAdRewardDismissed(JNIEnv *env, jclass clazz, jint num) {
	char message[64];
	coins += num;
	snprintf(message, sizeof message, "rewarded %d coins, %d in all", num, coins);
	report(env, message);
}
