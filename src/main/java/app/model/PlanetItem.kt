package app.model

/**
 * One row of the planet-age result: the planet's icon and name, the age on it in days and in
 * years, and (for every planet but Earth) how long its year and its day last in Earth time.
 */
data class PlanetItem(
    val icon: Int,
    val yourAge: String,
    val name: String,
    val days: String,
    val years: String,
    val yearLength: String = "",
    val dayLength: String = ""
)
