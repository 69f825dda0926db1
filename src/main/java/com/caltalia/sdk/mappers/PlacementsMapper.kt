/*
 * Converts placement DTOs into domain placements, copying identifier and id and mapping only the
 * first paywall through one PaywallsMapper built from the shared parser; an empty paywall list
 * gives a null paywall.
 */
package com.caltalia.sdk.mappers

import com.caltalia.sdk.client.dto.CaltaliaPlacementDto
import com.caltalia.sdk.domain.CaltaliaPlacement
import com.caltalia.sdk.parser.Parser

internal class PlacementsMapper(
    private val parser: Parser,
) {
    private val paywallsMapper: PaywallsMapper = PaywallsMapper(parser)
    fun map(dto: List<CaltaliaPlacementDto>): List<CaltaliaPlacement> = dto.map { map(it) }
    fun map(placementDto: CaltaliaPlacementDto): CaltaliaPlacement {
        val paywall = placementDto.paywalls.firstOrNull()?.let {
            paywallsMapper.map(dto = it)
        }
        return CaltaliaPlacement(
            identifier = placementDto.identifier,
            paywall = paywall,
            id = placementDto.id,
        )
    }
}
