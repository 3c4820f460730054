package image.format;

public enum ImageFormat {

    UNKNOWN,
    JPEG,
    TIFF,
    PSD,
    PNG,
    BMP,
    GIF,
    ICO,
    PCX,
    RIFF,
    ARW,
    CRW,   // Canon Raw Format
    CR2,   // Canon Raw Version 2
    NEF,   // Nikon Raw Format
    ORF,   // Olympus Raw Format
    RAF,   // Fujifilm Raw Format
    RW2   // Panasonic Raw Format
}
