package stubserver;

import java.util.Map;

/**
 * The stand-in server's calls for one group of screens.
 */
class CategoryHandlers {

    static void register(Map<String, StubServer.Handler> routes) {
    }
}
