package common;

import java.util.Iterator;

/**
 * Gives an iterator over the pieces of a sequence between the splitter's separators.
 */
public interface SplitStrategy {
    Iterator iterate(Splitter source, CharSequence sequence);
}
