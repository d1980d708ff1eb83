package com.velnelin.air2san.core.domain.model

/**
 * Room size categories.
 * @property dimension: Int: room dimension
 * @property cubicMetres: Int: number in CubicMetres
 * */
enum class RoomType(val dimension: Int, val cubicMetres: Int) {
    Small(dimension=10, cubicMetres=30),
    Medium(dimension=20, cubicMetres=55),
    Large(dimension=30, cubicMetres=80),
    /**
     * Both values are -1, not a real measure; check for ExtraLarge before using them in
     * arithmetic.
     */
    ExtraLarge(dimension=-1, cubicMetres=-1),
}
