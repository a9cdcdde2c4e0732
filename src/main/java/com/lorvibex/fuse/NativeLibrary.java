package com.lorvibex.fuse;

/**
 * Name must equal the string passed to System.loadLibrary in Fuse.
 */
public class NativeLibrary
{
	// Name of the library file without 'lib' prefix and '.so' suffix.
	public final static String Name = "RepulzeAds";
	
	// Public key for verifying billing signatures
	public static final String base64EncodedPublicKey = "YOUR_BASE64_PUBLIC_KEY";

}
