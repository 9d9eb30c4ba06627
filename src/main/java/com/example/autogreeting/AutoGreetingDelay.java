/*
 * Sends the chat greeting "Hello, <name>!" one second after the call, on a background thread, so
 * the caller never waits for it.
 */
package com.example.autogreeting;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.minecraft.class_310;

public class AutoGreetingDelay {

    public static void greetAfter1Second(String name, String uuid) {
        // delayedExecutor hands the task to the common fork-join pool once the delay ends, so the
        // message goes out on another thread.
        CompletableFuture.delayedExecutor(1, TimeUnit.SECONDS)
                .execute(() -> class_310.method_1551().method_1562().method_45729("Hello, " + name + "!"));
    }
}
