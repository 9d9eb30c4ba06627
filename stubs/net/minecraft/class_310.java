// Stand-in for Minecraft's client.
package net.minecraft;

public class class_310 {
    private static final class_310 instance = new class_310();
    public class_746 field_1724;

    public static class_310 method_1551() { return instance; }
    /**
     * Never null here, unlike Minecraft when disconnected.
     */
    public class_634 method_1562() { return new class_634(); }

    public record class_746(class_2561 method_5477) {}
    public interface class_2561 { String getString(); }
}
