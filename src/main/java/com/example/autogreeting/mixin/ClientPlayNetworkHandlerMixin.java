/*
 * Greets other players as they show up: a hook at the end of method_11113 walks each entry of an
 * incoming class_2703 packet, filters the name through the config blacklist and whitelist, and
 * passes name and UUID to AutoGreetingDelay.greetAfter1Second. A second hook stores the time at
 * the end of method_11120 in AutoGreetingMod.joinWorldAt, which the first hook reads to ignore
 * packets in the first second.
 */
package com.example.autogreeting.mixin;

import com.example.autogreeting.AutoGreetingDelay;
import com.example.autogreeting.AutoGreetingMod;

import net.minecraft.class_2703;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {

    @Inject(method = "method_11113", at = @At("TAIL"))
    private void onPlayerList(class_2703 packet, CallbackInfo ci) {
        if (!AutoGreetingMod.CONFIG.otherEnabled) return;
        // Skip the initial player list sent right after joining a world
        if (System.currentTimeMillis() - AutoGreetingMod.joinWorldAt < 1000L) return;
        // Packets whose method_46327 set lacks field_29136 are ignored.
        if (!packet.method_46327().contains(class_2703.class_5893.field_29136)) return;

        class_310 client = class_310.method_1551();
        // Without field_1724 the own name checked below can't be read, so nothing is greeted.
        if (client.field_1724 == null) return;

        packet.method_46329().forEach(entry -> {
            String name = entry.comp_1107().name();
            String uuid = entry.comp_1107().id().toString();

            // An except match rescues a blacklisted name, letting it go on to the whitelist check.
            if (AutoGreetingMod.CONFIG.otherBlacklist.match(name)
                    && !AutoGreetingMod.CONFIG.otherBlacklistExcept.match(name)) {
                return;
            }

            // An empty whitelist passes every name not blacklisted; otherwise the name must match
            // it and not its except list.
            if (!AutoGreetingMod.CONFIG.otherWhitelist.isEmpty()) {
                if (!AutoGreetingMod.CONFIG.otherWhitelist.match(name)) return;
                if (AutoGreetingMod.CONFIG.otherWhitelistExcept.match(name)) return;
            }

            // Skipping the own name keeps the player from greeting themselves.
            if (name.equals(client.field_1724.method_5477().getString())) return;

            AutoGreetingDelay.greetAfter1Second(name, uuid);
        });
    }

    @Inject(method = "method_11120", at = @At("TAIL"))
    private void onGameJoin(CallbackInfo ci) {
        // This is set on each join, so the one-second window restarts for every world.
        AutoGreetingMod.joinWorldAt = System.currentTimeMillis();
    }
}
