/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.alnerix.getreelfirePlaces.shared.utils;

public class BrightDataSDK {
}
