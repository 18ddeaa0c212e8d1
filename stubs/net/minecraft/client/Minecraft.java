// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel f_91073_;
    public final GameRenderer f_91063_ = new GameRenderer();

    /**
     * Built eagerly here; Minecraft sets it when the client starts.
     */
    public static Minecraft m_91087_() { return INSTANCE; }
}
