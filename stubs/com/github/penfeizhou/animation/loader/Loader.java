// Stand-in for APNG4Android (com.github.penfeizhou.animation) (loader.Loader): where an animation's bytes come from.
package com.github.penfeizhou.animation.loader;

import java.io.IOException;
import java.io.InputStream;

public interface Loader {
    InputStream obtain() throws IOException;
}
