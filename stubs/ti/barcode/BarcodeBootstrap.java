/*
 * Stand-in for the barcode add-on module's bootstrap (a camera barcode scanner, not rebuilt).
 */
package ti.barcode;

public final class BarcodeBootstrap
{
}
