/*
 * Checks which joined players the player-list handler greets. The test sets the static blacklist
 * and the stub client's local player, then calls the private handler by reflection with an
 * add-player packet of three names. It waits past the one-second greeting delay and reads the chat
 * that the stub connection recorded.
 */
package com.example.autogreeting.mixin;

import static org.junit.Assert.assertEquals;

import com.example.autogreeting.AutoGreetingMod;

import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_2703;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class ClientPlayNetworkHandlerMixinTest {

    @Test
    public void greetsJoinedPlayersThatPassTheFilters() throws Exception {
        AutoGreetingMod.CONFIG.otherBlacklist.add("Bot.*");
        class_310.method_1551().field_1724 = new class_310.class_746(() -> "Ann");
        var onPlayerList = ClientPlayNetworkHandlerMixin.class
                .getDeclaredMethod("onPlayerList", class_2703.class, CallbackInfo.class);
        onPlayerList.setAccessible(true);
        // The CallbackInfo argument is passed as null, so the handler must not use it on this
        // path.
        onPlayerList.invoke(new ClientPlayNetworkHandlerMixin(), new class_2703(
                EnumSet.of(class_2703.class_5893.field_29136), List.of(entry("Ann"), entry("Alice"), entry("Bot1"))), null);
        // Sleeps well beyond the one-second delayed task so that the background greeting has run
        // before the assertion.
        Thread.sleep(2000);
        // Ann is the local player and Bot1 matches "Bot.*", so Alice alone is expected.
        assertEquals(List.of("Hello, Alice!"), class_634.chat);
    }

    private static class_2703.class_2705 entry(String name) {
        return new class_2703.class_2705(new class_2703.GameProfile(UUID.randomUUID(), name));
    }
}
