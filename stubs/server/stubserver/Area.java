// Stand-in for the app's backend: one area of the server (a handler file registers its routes here).
package stubserver;

/**
 * One handler file per area implements this. StubServer finds the files by name (see
 * StubServer.AREAS), so adding an area needs no edit elsewhere: write stubserver.XxxHandler with a
 * public no-argument constructor.
 */
public interface Area {
    void register(Router r);
}
