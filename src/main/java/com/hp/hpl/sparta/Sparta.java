package com.hp.hpl.sparta;

import java.util.Hashtable;

import app.net.DefaultCacheProvider;
import app.net.DefaultStringResolver;

/** 
 * This class provides static ways to set and get caches, string resolvers
 * and so on...which abstracts how they are created.
 */
public class Sparta {
	/**
	 * resolver and cacheProvider are public and mutable, so assigning either one changes what
	 * every later resolve and getCache call uses.
	 */
	public static StringResolver resolver = new DefaultStringResolver();
	public static CacheProvider cacheProvider = new DefaultCacheProvider();
	
	public static String resolve(String key) {
		return resolver.lookup(key);
	}
	
	/**
	 * Each call goes straight to the provider, and this class keeps no cache of its own.
	 */
	public static Cache getCache() {
		return cacheProvider.createCache();
	}
	
	public interface Cache {
		// marker interface
	}

	public static class HashtableCache extends Hashtable implements Cache {}

	public interface StringResolver { String lookup(String key); }
	
	public interface CacheProvider {
		Cache createCache();
	}	
}
