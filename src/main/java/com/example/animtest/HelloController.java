/*
 * Declares an empty class with no fields or methods, holding nothing.
 */
package com.example.animtest;

public class HelloController {
}
