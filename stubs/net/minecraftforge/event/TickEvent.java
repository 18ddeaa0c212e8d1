// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.*;

public class TickEvent implements Event {
    public final Phase phase;

    public TickEvent(Phase phase) { this.phase = phase; }

    /**
     * Forge also has START.
     */
    public enum Phase { END }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) { super(phase); }
    }
}
