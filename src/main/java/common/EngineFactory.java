package common;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Makes a key pair generator for an algorithm, from the given provider or, when it is null, from
 * any installed one.
 */
public interface EngineFactory {
    Object createKeyPairGenerator(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
