/*
 * Gathers several small, stateless callbacks behind one class: a split-iterator factory, a
 * key-pair generator factory, a flag value reader and a listener for pack-sync outcomes. The three
 * static instances carry no state of their own and differ only by identity.
 */
package app.oblanex;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Iterator;

import common.CompletionCallback;
import common.EngineFactory;
import common.IntSetting;
import common.SplitIterator;
import common.SplitStrategy;
import common.Splitter;

import values.FlagValues;

public final class KeyFactoryHelper implements tasks.FailureListener, SplitStrategy, EngineFactory, CompletionCallback, flags.ValueSupplier {
    public static final KeyFactoryHelper primaryInstance = new KeyFactoryHelper();
    public static final KeyFactoryHelper secondaryInstance = new KeyFactoryHelper();
    /**
     * A fixed integer setting created with 1; nothing in this class reads it.
     */
    public static final IntSetting retryPolicy = new IntSetting(1);
    public static final KeyFactoryHelper tertiaryInstance = new KeyFactoryHelper();

    public KeyFactoryHelper() {}

    @Override
    public final Object currentValue() {
        // Reads the current value from the shared FlagValues instance on each call, so changes
        // there show through.
        return FlagValues.instance.get().value();
    }

    public KeyFactoryHelper(int i) {}

    @Override
    public final Iterator iterate(Splitter source, CharSequence sequence) {
        return new SplitIterator(source, sequence);
    }

    @Override
    public final void onSyncComplete() {
    }

    @Override
    public final Object createKeyPairGenerator(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // Without a provider, KeyPairGenerator picks the first installed provider supporting the
        // algorithm; with one, only that provider is asked.
        return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
    }

    @Override
    public final void onSyncFailed(Exception e) {
        // A failed sync is only logged as a warning; no retry or rethrow happens here.
        AssetPackServiceHolder.logger.warn(String.format("Could not sync active asset packs. %s", e));
    }
}
