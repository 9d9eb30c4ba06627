// Stand-in for Minecraft's client connection.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 {
    public static final List<String> chat = new ArrayList<>();

    /**
     * Records it; Minecraft sends it to the server.
     */
    public void method_45729(String message) { chat.add(message); }
}
